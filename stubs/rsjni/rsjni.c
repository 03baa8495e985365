/*
 * Stand-in for the native proxy engine: librsjni.so, which prinenix.NativeBridge loads. Each
 * native method of NativeBridge forwards to the static method of the same name on the Java class
 * rsjni.Engine, which holds the engine. The Platform parameter is passed as Object, since Platform
 * is package-private. A Java exception thrown by Engine stays pending, so it reaches the caller.
 */
#include <jni.h>

#define STR "Ljava/lang/String;"

/*
 * Looks up rsjni.Engine and one of its static methods. FindClass from a native method uses the
 * class loader of NativeBridge. On failure an exception is pending and NULL is returned.
 */
static jclass engine(JNIEnv *env, const char *name, const char *signature, jmethodID *method) {
  jclass type = (*env)->FindClass(env, "rsjni/Engine");
  if (type == NULL) return NULL;
  *method = (*env)->GetStaticMethodID(env, type, name, signature);
  return *method == NULL ? NULL : type;
}

/* Native methods returning a String and taking no arguments. */
#define STRING0(NAME)                                                                 \
  JNIEXPORT jstring JNICALL Java_prinenix_NativeBridge_##NAME(JNIEnv *env, jclass self) { \
    jmethodID method;                                                                 \
    jclass type = engine(env, #NAME, "()" STR, &method);                              \
    if (type == NULL) return NULL;                                                    \
    return (jstring) (*env)->CallStaticObjectMethod(env, type, method);               \
  }

/* Native methods returning void and taking no arguments. */
#define VOID0(NAME)                                                                   \
  JNIEXPORT void JNICALL Java_prinenix_NativeBridge_##NAME(JNIEnv *env, jclass self) { \
    jmethodID method;                                                                 \
    jclass type = engine(env, #NAME, "()V", &method);                                 \
    if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method);                \
  }

STRING0(capabilities)
STRING0(coreVersion)
STRING0(traffic)
STRING0(readLogs)
STRING0(queryAutoSwitch)
VOID0(stop)
VOID0(stopTun)

JNIEXPORT jstring JNICALL Java_prinenix_NativeBridge_request(
    JNIEnv *env, jclass self, jstring method_name, jstring path, jstring body) {
  jmethodID method;
  jclass type = engine(env, "request", "(" STR STR STR ")" STR, &method);
  if (type == NULL) return NULL;
  return (jstring) (*env)->CallStaticObjectMethod(env, type, method, method_name, path, body);
}

JNIEXPORT jstring JNICALL Java_prinenix_NativeBridge_command(
    JNIEnv *env, jclass self, jstring name, jstring args) {
  jmethodID method;
  jclass type = engine(env, "command", "(" STR STR ")" STR, &method);
  if (type == NULL) return NULL;
  return (jstring) (*env)->CallStaticObjectMethod(env, type, method, name, args);
}

JNIEXPORT jboolean JNICALL Java_prinenix_NativeBridge_isRunning(JNIEnv *env, jclass self) {
  jmethodID method;
  jclass type = engine(env, "isRunning", "()Z", &method);
  if (type == NULL) return JNI_FALSE;
  return (*env)->CallStaticBooleanMethod(env, type, method);
}

JNIEXPORT void JNICALL Java_prinenix_NativeBridge_loadFromBytes(
    JNIEnv *env, jclass self, jstring directory, jstring base, jbyteArray yaml, jobject callback) {
  jmethodID method;
  jclass type = engine(env, "loadFromBytes", "(" STR STR "[BLjava/lang/Object;)V", &method);
  if (type == NULL) return;
  (*env)->CallStaticVoidMethod(env, type, method, directory, base, yaml, callback);
}

JNIEXPORT void JNICALL Java_prinenix_NativeBridge_startFromBytes(
    JNIEnv *env, jclass self, jstring directory, jstring base, jbyteArray yaml, jobject callback) {
  jmethodID method;
  jclass type = engine(env, "startFromBytes", "(" STR STR "[BLjava/lang/Object;)V", &method);
  if (type == NULL) return;
  (*env)->CallStaticVoidMethod(env, type, method, directory, base, yaml, callback);
}

JNIEXPORT void JNICALL Java_prinenix_NativeBridge_validate(
    JNIEnv *env, jclass self, jstring directory, jstring base, jbyteArray yaml) {
  jmethodID method;
  jclass type = engine(env, "validate", "(" STR STR "[B)V", &method);
  if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method, directory, base, yaml);
}

JNIEXPORT void JNICALL Java_prinenix_NativeBridge_notifyDnsChanged(
    JNIEnv *env, jclass self, jstring dns) {
  jmethodID method;
  jclass type = engine(env, "notifyDnsChanged", "(" STR ")V", &method);
  if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method, dns);
}

JNIEXPORT void JNICALL Java_prinenix_NativeBridge_patchAutoSwitch(
    JNIEnv *env, jclass self, jstring config) {
  jmethodID method;
  jclass type = engine(env, "patchAutoSwitch", "(" STR ")V", &method);
  if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method, config);
}

JNIEXPORT void JNICALL Java_prinenix_NativeBridge_setPlatform(
    JNIEnv *env, jclass self, jobject callback) {
  jmethodID method;
  jclass type = engine(env, "setPlatform", "(Ljava/lang/Object;)V", &method);
  if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method, callback);
}

JNIEXPORT void JNICALL Java_prinenix_NativeBridge_startTunWithDns(
    JNIEnv *env, jclass self, jint descriptor, jstring dns) {
  jmethodID method;
  jclass type = engine(env, "startTunWithDns", "(I" STR ")V", &method);
  if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method, descriptor, dns);
}
