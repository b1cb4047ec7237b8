/*
 * Stand-in for the ID/IC card reader's native library (libBYYJN53, com.alnefen.n53.nativemethod),
 * a device driver that cannot be had here. The reader is always there; the card on it is the file
 * that the system property reader.card names (absent file: no card), read anew at every call:
 *   "IC" + 4-byte UID + the M1 card's memory (16-byte blocks from block 0; blocks past the end
 *        read as zeros, a sector trailer past the end holds the factory keys FFFFFFFFFFFF);
 *   "ID" + 8-byte UID + base message (256 bytes) + photo (up to 1024) + fingerprint (up to 1024).
 * Card calls without a (fitting) card, or with the RF field off, answer NO_CARD; IC calls answer 0
 * when done, ID calls 0x90 (ID UID: 0). Block reads and writes need the sector's key first
 * (PICCReaderICVerifyPass, key B when the key type is 0x61 or 'B'); writes go into the card file.
 */
#include <jni.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define NO_CARD (-1)
#define REFUSED (-2)
#define ID_OK 0x90
#define NM(name) JNIEXPORT jint JNICALL Java_com_alnefen_n53_nativemethod_##name

static int serial_fd = -1, rf_on = 1, auth_sector = -1, id_found = 0, id_selected = 0;
static unsigned char card[4096];
static char card_path[1024];

/* Reads the card on the reader into card[]; returns its length when it is of the given kind. */
static int present(JNIEnv *env, const char *kind) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring path = (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "reader.card"));
    int n = 0;
    if (path != NULL && rf_on) {
        const char *p = (*env)->GetStringUTFChars(env, path, NULL);
        snprintf(card_path, sizeof card_path, "%s", p);
        (*env)->ReleaseStringUTFChars(env, path, p);
        FILE *f = fopen(card_path, "rb");
        if (f != NULL) {
            n = fread(card, 1, sizeof card, f);
            fclose(f);
        }
    }
    if (n < 2 || memcmp(card, kind, 2) != 0) {
        auth_sector = -1;
        id_found = id_selected = 0;
        return 0;
    }
    return n;
}

/* Block b of the IC card in out (zeros past the end of the file). */
static void block(int n, int b, unsigned char *out) {
    int at = 6 + b * 16;
    memset(out, 0, 16);
    if (at < n) memcpy(out, card + at, n - at < 16 ? n - at : 16);
}

NM(openSerial)(JNIEnv *env, jobject self, jstring comx) {
    const char *p = (*env)->GetStringUTFChars(env, comx, NULL);
    serial_fd = open(p, O_RDWR | O_NOCTTY);
    (*env)->ReleaseStringUTFChars(env, comx, p);
    return serial_fd < 0 ? -1 : 0;
}
NM(closeSerial)(JNIEnv *env, jobject self) {
    if (serial_fd >= 0) close(serial_fd);
    serial_fd = -1;
    return 0;
}
NM(PICCReaderICClsoeRF)(JNIEnv *env, jobject self) { rf_on = 0; auth_sector = -1; id_found = id_selected = 0; return 0; }
NM(PICCReaderICOpenRF)(JNIEnv *env, jobject self) { rf_on = 1; return 0; }
NM(PICCReaderSetTypeA)(JNIEnv *env, jobject self) { return 0; }
NM(PICCReaderSetTypeB)(JNIEnv *env, jobject self) { return 0; }

NM(PICCReaderICUID)(JNIEnv *env, jobject self, jbyteArray uid) {
    if (present(env, "IC") < 6) return NO_CARD;
    jsize len = (*env)->GetArrayLength(env, uid);
    (*env)->SetByteArrayRegion(env, uid, 0, len < 4 ? len : 4, (jbyte *) card + 2);
    return 0;
}
NM(PICCReaderICVerifyPass)(JNIEnv *env, jobject self, jbyte blockNo, jbyte keyType, jstring key) {
    int n = present(env, "IC");
    if (n < 6) return NO_CARD;
    unsigned char trailer[16], want[6];
    int sector = (unsigned char) blockNo / 4, ok;
    block(n, sector * 4 + 3, trailer);
    if (6 + (sector * 4 + 4) * 16 > n) memset(trailer, 0xFF, 16);
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    ok = strlen(k) == 12;
    for (int i = 0; ok && i < 6; i++) ok = sscanf(k + i * 2, "%2hhx", &want[i]) == 1;
    (*env)->ReleaseStringUTFChars(env, key, k);
    int b = keyType == 0x61 || keyType == 'B';
    auth_sector = ok && memcmp(trailer + (b ? 10 : 0), want, 6) == 0 ? sector : -1;
    return auth_sector == sector ? 0 : REFUSED;
}
NM(PICCReaderICRead)(JNIEnv *env, jobject self, jbyte blockNo, jbyteArray data) {
    int n = present(env, "IC"), b = (unsigned char) blockNo;
    if (n < 6) return NO_CARD;
    if (b / 4 != auth_sector) return REFUSED;
    unsigned char out[16];
    block(n, b, out);
    jsize len = (*env)->GetArrayLength(env, data);
    (*env)->SetByteArrayRegion(env, data, 0, len < 16 ? len : 16, (jbyte *) out);
    return 0;
}
NM(PICCReaderICWrite)(JNIEnv *env, jobject self, jbyte blockNo, jbyteArray data) {
    int n = present(env, "IC"), b = (unsigned char) blockNo;
    if (n < 6) return NO_CARD;
    if (b == 0 || b >= 64 || b / 4 != auth_sector || (*env)->GetArrayLength(env, data) < 16) return REFUSED;
    unsigned char in[16];
    (*env)->GetByteArrayRegion(env, data, 0, 16, (jbyte *) in);
    FILE *f = fopen(card_path, "r+b");
    if (f == NULL) return NO_CARD;
    fseek(f, 6 + b * 16, SEEK_SET);
    size_t written = fwrite(in, 1, 16, f);
    fclose(f);
    return written == 16 ? 0 : REFUSED;
}

NM(PICCReaderIDUID)(JNIEnv *env, jobject self, jbyteArray uid) {
    if (present(env, "ID") < 10) return NO_CARD;
    jsize len = (*env)->GetArrayLength(env, uid);
    (*env)->SetByteArrayRegion(env, uid, 0, len < 8 ? len : 8, (jbyte *) card + 2);
    return 0;
}
/* The SAM module is the reader's, so it answers without a card. */
NM(PICCReaderIDSAMID)(JNIEnv *env, jobject self, jbyteArray samid, jbyteArray len) {
    static const char id[] = "BYYJN53-STAND-IN";
    jsize cap = (*env)->GetArrayLength(env, samid);
    jbyte n = (jbyte) (cap < (jsize) strlen(id) ? cap : (jsize) strlen(id));
    (*env)->SetByteArrayRegion(env, samid, 0, n, (const jbyte *) id);
    if ((*env)->GetArrayLength(env, len) > 0) (*env)->SetByteArrayRegion(env, len, 0, 1, &n);
    return ID_OK;
}
NM(PICCReaderIDRequest)(JNIEnv *env, jobject self) {
    id_found = present(env, "ID") >= 10;
    return id_found ? ID_OK : NO_CARD;
}
NM(PICCReaderIDSelect)(JNIEnv *env, jobject self) {
    id_selected = present(env, "ID") >= 10 && id_found;
    return id_selected ? ID_OK : NO_CARD;
}
NM(PICCReaderIDReadAdd)(JNIEnv *env, jobject self) {
    return present(env, "ID") >= 10 && id_selected ? ID_OK : NO_CARD;
}

/* The reply: big-endian lengths of base, photo (and fingerprint), then each part at its offset. */
static jint read_id(JNIEnv *env, jbyteArray msg, int fingerprint) {
    int n = present(env, "ID") - 10;
    if (n < 0 || !id_selected) return NO_CARD;
    int len[3], head = fingerprint ? 6 : 4, at = head, from = 10;
    unsigned char out[2500] = {0};
    for (int i = 0; i < (fingerprint ? 3 : 2); i++) {
        int cap = i == 0 ? 256 : 1024;
        len[i] = n < cap ? n : cap;
        out[i * 2] = len[i] >> 8;
        out[i * 2 + 1] = len[i] & 0xFF;
        memcpy(out + at, card + from, len[i]);
        n -= len[i];
        from += len[i];
        at += cap;
    }
    jsize size = (*env)->GetArrayLength(env, msg);
    (*env)->SetByteArrayRegion(env, msg, 0, size < at ? size : at, (jbyte *) out);
    return ID_OK;
}
NM(PICCReaderIDRead)(JNIEnv *env, jobject self, jbyteArray msg) { return read_id(env, msg, 0); }
NM(PICCReaderIDReadFp)(JNIEnv *env, jobject self, jbyteArray msg) { return read_id(env, msg, 1); }
