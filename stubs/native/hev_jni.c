/*
 * Stand-in for the native TUN-to-SOCKS tunnel library hev_jni (a device-level engine that can't
 * run here): nativeStart takes the tunnel's YAML config and the TUN descriptor and marks the
 * tunnel running; nativeStop marks it stopped. No packets are moved.
 */
#include <jni.h>

static volatile int running;

JNIEXPORT jint JNICALL Java_com_example_nony_vpn_core_HevTunnel_nativeStart(JNIEnv *env, jobject self, jbyteArray config, jint fd) {
    if (config == NULL || (*env)->GetArrayLength(env, config) == 0 || fd < 0) return -1;
    running = 1;
    return 0;
}

JNIEXPORT void JNICALL Java_com_example_nony_vpn_core_HevTunnel_nativeStop(JNIEnv *env, jobject self) {
    running = 0;
}
