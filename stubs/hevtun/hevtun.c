/*
 * Stand-in for the Hev TUN library (hev-socks5-tunnel): libhev-socks5-tunnel.so, which
 * engine.vpn.hevtun.HevTunNative loads. Each of the library's JNI entry points forwards to the
 * static method of the same name on the Java class hevtun.Tunnel, which keeps the tunnel's state.
 * A Java exception thrown there stays pending, so it reaches the caller.
 */
#include <jni.h>

/*
 * Looks up hevtun.Tunnel and one of its static methods. FindClass from a native method uses the
 * class loader of HevTunNative. On failure an exception is pending and NULL is returned.
 */
static jclass tunnel(JNIEnv *env, const char *name, const char *signature, jmethodID *method) {
  jclass type = (*env)->FindClass(env, "hevtun/Tunnel");
  if (type == NULL) return NULL;
  *method = (*env)->GetStaticMethodID(env, type, name, signature);
  return *method == NULL ? NULL : type;
}

JNIEXPORT void JNICALL Java_engine_vpn_hevtun_HevTunNative_TProxyStartService(
    JNIEnv *env, jclass self, jstring config_path, jint fd) {
  jmethodID method;
  jclass type = tunnel(env, "TProxyStartService", "(Ljava/lang/String;I)V", &method);
  if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method, config_path, fd);
}

JNIEXPORT void JNICALL Java_engine_vpn_hevtun_HevTunNative_TProxyStopService(JNIEnv *env, jclass self) {
  jmethodID method;
  jclass type = tunnel(env, "TProxyStopService", "()V", &method);
  if (type != NULL) (*env)->CallStaticVoidMethod(env, type, method);
}
