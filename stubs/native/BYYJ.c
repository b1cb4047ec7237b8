/*
 * Stand-in for the native library libBYYJ (com.dornevio.BYYJ), the ID reader's UART and photo
 * decoder, a device driver that cannot be had here. The UART calls really open, write and read the
 * tty path they are given (raw mode where it is a terminal). GetBitmapBuffer does not decode the
 * card's compressed photo: for a photo it returns a plain placeholder image of the ID photo's size
 * (102 x 126, a 24-bit BMP), for no photo bytes null.
 */
#include <jni.h>
#include <fcntl.h>
#include <poll.h>
#include <string.h>
#include <termios.h>
#include <unistd.h>

#define W 102
#define H 126
#define ROW ((W * 3 + 3) & ~3)

static int fd = -1;

static jobject boolean(JNIEnv *env, int value) {
    jclass type = (*env)->FindClass(env, "java/lang/Boolean");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, type, "valueOf", "(Z)Ljava/lang/Boolean;");
    return (*env)->CallStaticObjectMethod(env, type, valueOf, (jboolean) (value != 0));
}

JNIEXPORT jobject JNICALL Java_com_dornevio_BYYJ_UartOpen(JNIEnv *env, jobject self, jstring port) {
    const char *p = (*env)->GetStringUTFChars(env, port, NULL);
    if (fd >= 0) close(fd);
    fd = open(p, O_RDWR | O_NOCTTY);
    (*env)->ReleaseStringUTFChars(env, port, p);
    struct termios raw;
    if (fd >= 0 && tcgetattr(fd, &raw) == 0) {
        cfmakeraw(&raw);
        tcsetattr(fd, TCSANOW, &raw);
    }
    return boolean(env, fd >= 0);
}

JNIEXPORT jobject JNICALL Java_com_dornevio_BYYJ_UartClose(JNIEnv *env, jobject self) {
    int closed = fd >= 0 && close(fd) == 0;
    fd = -1;
    return boolean(env, closed);
}

JNIEXPORT jint JNICALL Java_com_dornevio_BYYJ_UartWrite(JNIEnv *env, jobject self, jbyteArray b) {
    jsize n = (*env)->GetArrayLength(env, b);
    jbyte *bytes = (*env)->GetByteArrayElements(env, b, NULL);
    ssize_t written = fd < 0 ? -1 : write(fd, bytes, n);
    (*env)->ReleaseByteArrayElements(env, b, bytes, JNI_ABORT);
    return (jint) written;
}

/* The bytes that arrive within 100 ms (empty when none), null when the port is not open. */
JNIEXPORT jbyteArray JNICALL Java_com_dornevio_BYYJ_UartRead(JNIEnv *env, jobject self) {
    if (fd < 0) return NULL;
    unsigned char buffer[4096];
    struct pollfd wait = {fd, POLLIN, 0};
    ssize_t n = poll(&wait, 1, 100) > 0 ? read(fd, buffer, sizeof buffer) : 0;
    jbyteArray out = (*env)->NewByteArray(env, n > 0 ? n : 0);
    if (n > 0) (*env)->SetByteArrayRegion(env, out, 0, n, (jbyte *) buffer);
    return out;
}

static void le(unsigned char *at, unsigned value, int bytes) {
    for (int i = 0; i < bytes; i++) at[i] = value >> (8 * i);
}

JNIEXPORT jbyteArray JNICALL Java_com_dornevio_BYYJ_GetBitmapBuffer(JNIEnv *env, jobject self, jbyteArray photo) {
    if (photo == NULL || (*env)->GetArrayLength(env, photo) == 0) return NULL;
    unsigned char bmp[54 + ROW * H];
    memset(bmp, 0, sizeof bmp);
    memcpy(bmp, "BM", 2);
    le(bmp + 2, sizeof bmp, 4);
    le(bmp + 10, 54, 4);
    le(bmp + 14, 40, 4);
    le(bmp + 18, W, 4);
    le(bmp + 22, H, 4);
    le(bmp + 26, 1, 2);
    le(bmp + 28, 24, 2);
    le(bmp + 34, ROW * H, 4);
    for (int y = 0; y < H; y++)
        for (int x = 0; x < W; x++)
            memcpy(bmp + 54 + y * ROW + x * 3, "\xE0\xD0\xC0", 3); /* light blue-grey (B, G, R) */
    jbyteArray out = (*env)->NewByteArray(env, sizeof bmp);
    (*env)->SetByteArrayRegion(env, out, 0, sizeof bmp, (jbyte *) bmp);
    return out;
}
