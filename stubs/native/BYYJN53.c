/*
 * Stand-in for the ID/IC card reader's native library (libBYYJN53), a device driver that cannot be
 * had here. No reader is attached: every call answers the reader's "no card" code.
 */
#include <jni.h>

#define NO_CARD (-1)
#define NM(name) JNIEXPORT jint JNICALL Java_com_alnefen_n53_nativemethod_##name

NM(openSerial)(JNIEnv *env, jobject self, jstring comx) { return NO_CARD; }
NM(closeSerial)(JNIEnv *env, jobject self) { return 0; }
NM(PICCReaderICClsoeRF)(JNIEnv *env, jobject self) { return NO_CARD; }
NM(PICCReaderICOpenRF)(JNIEnv *env, jobject self) { return NO_CARD; }
NM(PICCReaderSetTypeA)(JNIEnv *env, jobject self) { return NO_CARD; }
NM(PICCReaderSetTypeB)(JNIEnv *env, jobject self) { return NO_CARD; }
NM(PICCReaderICUID)(JNIEnv *env, jobject self, jbyteArray uid) { return NO_CARD; }
NM(PICCReaderICVerifyPass)(JNIEnv *env, jobject self, jbyte block, jbyte keyType, jstring key) { return NO_CARD; }
NM(PICCReaderICRead)(JNIEnv *env, jobject self, jbyte block, jbyteArray data) { return NO_CARD; }
NM(PICCReaderICWrite)(JNIEnv *env, jobject self, jbyte block, jbyteArray data) { return NO_CARD; }
NM(PICCReaderIDUID)(JNIEnv *env, jobject self, jbyteArray uid) { return NO_CARD; }
NM(PICCReaderIDSAMID)(JNIEnv *env, jobject self, jbyteArray samid, jbyteArray len) { return NO_CARD; }
NM(PICCReaderIDReadAdd)(JNIEnv *env, jobject self) { return NO_CARD; }
NM(PICCReaderIDRequest)(JNIEnv *env, jobject self) { return NO_CARD; }
NM(PICCReaderIDSelect)(JNIEnv *env, jobject self) { return NO_CARD; }
NM(PICCReaderIDRead)(JNIEnv *env, jobject self, jbyteArray msg) { return NO_CARD; }
NM(PICCReaderIDReadFp)(JNIEnv *env, jobject self, jbyteArray msg) { return NO_CARD; }
