/*
 * Stand-in for the face SDK's native library (libfacesdk, closed vendor code): the native methods
 * of the committed wrappers FaceDarkEnhance, FaceSafetyHat, FaceSafetyBelt, FaceSearch and
 * ImageIllum, answered from their inputs. The stand-in BDFaceInstance and BDFaceImageInstance load
 * it. Models are accepted as they are (their content is a placeholder).
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

#define IMAGE_TYPE "Lcom/baidu/idl/main/facesdk/model/BDFaceSDKCommon$BDFaceImageType;"

/* ---- images ---- */

enum { RGB, BGR, RGBA, NV21, DEPTH, GRAY }; /* ordinals of BDFaceImageType */

typedef struct {
    jbyteArray array;
    unsigned char *data;
    int w, h, type;
    jobject typeObject;
} image_t;

/* Reads a BDFaceImageInstance; 0 when it holds data, -1 when not. */
static int image_open(JNIEnv *env, jobject obj, image_t *img) {
    jclass c = (*env)->GetObjectClass(env, obj);
    img->array = (*env)->GetObjectField(env, obj, (*env)->GetFieldID(env, c, "data", "[B"));
    img->w = (*env)->GetIntField(env, obj, (*env)->GetFieldID(env, c, "width", "I"));
    img->h = (*env)->GetIntField(env, obj, (*env)->GetFieldID(env, c, "height", "I"));
    img->typeObject = (*env)->GetObjectField(env, obj, (*env)->GetFieldID(env, c, "imageType", IMAGE_TYPE));
    if (img->array == NULL || img->typeObject == NULL) return -1;
    jclass e = (*env)->GetObjectClass(env, img->typeObject);
    img->type = (*env)->CallIntMethod(env, img->typeObject, (*env)->GetMethodID(env, e, "ordinal", "()I"));
    img->data = (unsigned char *) (*env)->GetByteArrayElements(env, img->array, NULL);
    return 0;
}

static void image_close(JNIEnv *env, image_t *img) {
    (*env)->ReleaseByteArrayElements(env, img->array, (jbyte *) img->data, JNI_ABORT);
}

static int step(int type) {
    return type == RGBA ? 4 : (type == RGB || type == BGR) ? 3 : 1;
}

/* Brightness 0..255 of pixel i (the Y plane of NV21 and one-channel images). */
static int gray(const image_t *img, int i) {
    const unsigned char *d = img->data + (size_t) i * step(img->type);
    if (step(img->type) == 1) return d[0];
    int r = img->type == BGR ? d[2] : d[0], b = img->type == BGR ? d[0] : d[2];
    return (77 * r + 150 * d[1] + 29 * b) >> 8;
}

/* Mean brightness of a region (clipped to the image), or with dark set the share of its pixels below 64. */
static double region(const image_t *img, double fx0, double fy0, double fx1, double fy1, int dark) {
    int x0 = fx0 < 0 ? 0 : (int) fx0, y0 = fy0 < 0 ? 0 : (int) fy0;
    int x1 = fx1 > img->w - 1 ? img->w - 1 : (int) fx1, y1 = fy1 > img->h - 1 ? img->h - 1 : (int) fy1;
    double sum = 0;
    long n = 0;
    for (int y = y0; y <= y1; y++) {
        for (int x = x0; x <= x1; x++, n++) {
            int g = gray(img, y * img->w + x);
            sum += dark ? (g < 64) : g;
        }
    }
    return n == 0 ? 0 : sum / n;
}

/* Box of the x, y pairs of a float array: minX, minY, maxX, maxY. */
static int points_box(JNIEnv *env, jfloatArray points, double box[4]) {
    if (points == NULL) return -1;
    jsize n = (*env)->GetArrayLength(env, points);
    if (n < 2) return -1;
    jfloat *p = (*env)->GetFloatArrayElements(env, points, NULL);
    box[0] = box[2] = p[0];
    box[1] = box[3] = p[1];
    for (jsize i = 0; i + 1 < n; i += 2) {
        if (p[i] < box[0]) box[0] = p[i];
        if (p[i] > box[2]) box[2] = p[i];
        if (p[i + 1] < box[1]) box[1] = p[i + 1];
        if (p[i + 1] > box[3]) box[3] = p[i + 1];
    }
    (*env)->ReleaseFloatArrayElements(env, points, p, JNI_ABORT);
    return 0;
}

/* ---- models: every wrapper accepts its model and releases it ---- */

JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceDarkEnhance_nativeFaceDarkEnhanceInit(JNIEnv *env, jobject self, jlong index, jbyteArray model) { return 0; }
JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceDarkEnhance_nativeUnInitFaceDarkEnhance(JNIEnv *env, jobject self, jlong index) { return 0; }
JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSafetyHat_nativeInitModel(JNIEnv *env, jobject self, jlong index, jbyteArray model) { return 0; }
JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSafetyHat_nativeUninitModel(JNIEnv *env, jobject self, jlong index) { return 0; }
JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSafetyBelt_nativeFaceSafetyBeltInit(JNIEnv *env, jobject self, jlong index, jbyteArray model) { return 0; }
JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSafetyBelt_nativeUnInitFaceSafetyBelt(JNIEnv *env, jobject self, jlong index) { return 0; }

/* ---- dark enhance: a copy with every brightness value v raised to 255 * sqrt(v / 255) ---- */

JNIEXPORT jobject JNICALL Java_com_baidu_idl_main_facesdk_FaceDarkEnhance_nativeFaceDarkEnhance(JNIEnv *env, jobject self, jlong index, jobject image) {
    image_t img;
    if (image_open(env, image, &img) != 0) return NULL;
    jsize len = (*env)->GetArrayLength(env, img.array);
    /* NV21 keeps its colour plane, RGBA its alpha. */
    jsize bright = img.type == NV21 ? img.w * img.h : len;
    unsigned char *out = malloc(len ? len : 1), lut[256];
    for (int v = 0; v < 256; v++) lut[v] = (unsigned char) lround(255.0 * sqrt(v / 255.0));
    for (jsize i = 0; i < len; i++) {
        out[i] = (i < bright && !(img.type == RGBA && i % 4 == 3)) ? lut[img.data[i]] : img.data[i];
    }
    image_close(env, &img);
    jbyteArray array = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, array, 0, len, (jbyte *) out);
    free(out);
    jclass c = (*env)->GetObjectClass(env, image);
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "([BII" IMAGE_TYPE "II)V");
    return (*env)->NewObject(env, c, init, array, img.w, img.h, img.typeObject, 0, 0);
}

/* ---- safety hat: per face, the mean brightness (0..1) of the band above the landmarks ---- */

JNIEXPORT jfloatArray JNICALL Java_com_baidu_idl_main_facesdk_FaceSafetyHat_nativeCheckHat(JNIEnv *env, jobject self, jlong index, jobject image, jobjectArray faceInfos) {
    image_t img;
    if (image_open(env, image, &img) != 0) return NULL;
    jsize n = (*env)->GetArrayLength(env, faceInfos);
    jfloat *scores = calloc(n ? n : 1, sizeof(jfloat));
    for (jsize i = 0; i < n; i++) {
        jobject face = (*env)->GetObjectArrayElement(env, faceInfos, i);
        double box[4];
        if (face == NULL) continue;
        jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, face), "landmarks", "[F");
        if (points_box(env, (*env)->GetObjectField(env, face, f), box) != 0) continue;
        double width = box[2] - box[0];
        scores[i] = (jfloat) (region(&img, box[0], box[1] - width, box[2], box[1] - width / 4, 0) / 255.0);
    }
    image_close(env, &img);
    jfloatArray result = (*env)->NewFloatArray(env, n);
    (*env)->SetFloatArrayRegion(env, result, 0, n, scores);
    free(scores);
    return result;
}

/* ---- safety belt: the share of dark pixels (a strap) below the key points, twice their width ---- */

JNIEXPORT jfloat JNICALL Java_com_baidu_idl_main_facesdk_FaceSafetyBelt_nativeFaceSafetyBelt(JNIEnv *env, jobject self, jlong index, jobject image, jfloatArray keyPoints) {
    image_t img;
    double box[4];
    if (points_box(env, keyPoints, box) != 0 || image_open(env, image, &img) != 0) return -1;
    double half = box[2] - box[0];
    double score = region(&img, box[0] - half / 2, box[3] + half / 2, box[2] + half / 2, img.h - 1, 1);
    image_close(env, &img);
    return (jfloat) score;
}

/* ---- image illumination: mean brightness 0..255 ---- */

JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_ImageIllum_nativeImageIllum(JNIEnv *env, jobject self, jobject image, jintArray out) {
    image_t img;
    if (image_open(env, image, &img) != 0) return -1;
    jint mean = (jint) lround(region(&img, 0, 0, img.w - 1, img.h - 1, 0));
    image_close(env, &img);
    (*env)->SetIntArrayRegion(env, out, 0, 1, &mean);
    return 0;
}

/* ---- face search: features (float arrays) kept by id, compared by cosine, scored 0..100 ---- */

typedef struct { int id; int n; float *v; } entry_t;

static entry_t *entries;
static int count, capacity;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static float *floats(JNIEnv *env, jbyteArray bytes, int *n) {
    *n = (*env)->GetArrayLength(env, bytes) / (int) sizeof(float);
    float *v = malloc(*n ? *n * sizeof(float) : 1);
    (*env)->GetByteArrayRegion(env, bytes, 0, *n * (jsize) sizeof(float), (jbyte *) v);
    return v;
}

static float score(const float *a, int na, const float *b, int nb) {
    double ab = 0, aa = 0, bb = 0;
    for (int i = 0; i < na && i < nb; i++) {
        ab += a[i] * b[i];
        aa += a[i] * a[i];
        bb += b[i] * b[i];
    }
    return (aa == 0 || bb == 0 || ab <= 0) ? 0 : (float) (100 * ab / sqrt(aa * bb));
}

/* Keeps the feature under id, replacing an earlier one. Takes ownership of v. */
static jint push(int id, float *v, int n) {
    pthread_mutex_lock(&lock);
    int i = 0;
    while (i < count && entries[i].id != id) i++;
    if (i == count) {
        if (count == capacity) {
            capacity = capacity ? 2 * capacity : 64;
            entries = realloc(entries, capacity * sizeof(entry_t));
        }
        count++;
    } else {
        free(entries[i].v);
    }
    entries[i] = (entry_t) {id, n, v};
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSearch_nativePushPoint(JNIEnv *env, jobject self, jint id, jbyteArray feature) {
    int n;
    if (feature == NULL) return -1;
    float *v = floats(env, feature, &n);
    return push(id, v, n);
}

JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSearch_nativePushPointArry(JNIEnv *env, jobject self, jobject list) {
    jclass listClass = (*env)->FindClass(env, "java/util/List");
    jmethodID size = (*env)->GetMethodID(env, listClass, "size", "()I");
    jmethodID get = (*env)->GetMethodID(env, listClass, "get", "(I)Ljava/lang/Object;");
    jclass featureClass = (*env)->FindClass(env, "com/baidu/idl/main/facesdk/model/Feature");
    jfieldID idField = (*env)->GetFieldID(env, featureClass, "id", "I");
    jfieldID bytesField = (*env)->GetFieldID(env, featureClass, "feature", "[B");
    if (list == NULL) return -1;
    jint n = (*env)->CallIntMethod(env, list, size);
    for (jint i = 0; i < n; i++) {
        jobject feature = (*env)->CallObjectMethod(env, list, get, i);
        jbyteArray bytes = (*env)->GetObjectField(env, feature, bytesField);
        if (bytes == NULL) return -1;
        int len;
        float *v = floats(env, bytes, &len);
        push((*env)->GetIntField(env, feature, idField), v, len);
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSearch_nativeDelPoint(JNIEnv *env, jobject self, jint id) {
    pthread_mutex_lock(&lock);
    int i = 0;
    while (i < count && entries[i].id != id) i++;
    int found = i < count;
    if (found) {
        free(entries[i].v);
        entries[i] = entries[--count];
    }
    pthread_mutex_unlock(&lock);
    return found ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_baidu_idl_main_facesdk_FaceSearch_nativeGetSize(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    int n = count;
    pthread_mutex_unlock(&lock);
    return n;
}

JNIEXPORT jfloat JNICALL Java_com_baidu_idl_main_facesdk_FaceSearch_nativeCompare(JNIEnv *env, jobject self, jlong index, jint type, jbyteArray feature1, jbyteArray feature2, jboolean compress) {
    int na, nb;
    float *a = floats(env, feature1, &na), *b = floats(env, feature2, &nb);
    float s = score(a, na, b, nb);
    free(a);
    free(b);
    return s;
}

typedef struct { int id; float score; } hit_t;

static int by_score(const void *a, const void *b) {
    float d = ((const hit_t *) b)->score - ((const hit_t *) a)->score;
    return d > 0 ? 1 : d < 0 ? -1 : 0;
}

/* The kept features scoring at least minScore, best first, at most topN of them (all when topN <= 0). */
JNIEXPORT jobject JNICALL Java_com_baidu_idl_main_facesdk_FaceSearch_nativeSearch(JNIEnv *env, jobject self, jlong index, jint type, jfloat minScore, jint topN, jbyteArray feature, jboolean compress) {
    if (feature == NULL) return NULL;
    int n, hits = 0;
    float *v = floats(env, feature, &n);
    pthread_mutex_lock(&lock);
    hit_t *hit = malloc((count ? count : 1) * sizeof(hit_t));
    for (int i = 0; i < count; i++) {
        float s = score(v, n, entries[i].v, entries[i].n);
        if (s >= minScore) hit[hits++] = (hit_t) {entries[i].id, s};
    }
    pthread_mutex_unlock(&lock);
    free(v);
    qsort(hit, hits, sizeof(hit_t), by_score);
    if (topN > 0 && hits > topN) hits = topN;

    jclass listClass = (*env)->FindClass(env, "java/util/ArrayList");
    jobject list = (*env)->NewObject(env, listClass, (*env)->GetMethodID(env, listClass, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, listClass, "add", "(Ljava/lang/Object;)Z");
    jclass featureClass = (*env)->FindClass(env, "com/baidu/idl/main/facesdk/model/Feature");
    jmethodID init = (*env)->GetMethodID(env, featureClass, "<init>", "()V");
    for (int i = 0; i < hits; i++) {
        jobject f = (*env)->NewObject(env, featureClass, init);
        (*env)->SetIntField(env, f, (*env)->GetFieldID(env, featureClass, "id", "I"), hit[i].id);
        (*env)->SetFloatField(env, f, (*env)->GetFieldID(env, featureClass, "score", "F"), hit[i].score);
        (*env)->CallBooleanMethod(env, list, add, f);
        (*env)->DeleteLocalRef(env, f);
    }
    free(hit);
    return list;
}
