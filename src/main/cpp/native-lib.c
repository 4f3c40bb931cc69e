/*
 * The JNI methods that hand the app its endpoints and keys. Each value is a build setting
 * (a Maven property passed to gcc as -D<NAME>), so none is written in the source.
 */
#include <jni.h>

#define SETTING(fn, value) \
    JNIEXPORT jstring JNICALL fn(JNIEnv *env, jobject self) { (void) self; return (*env)->NewStringUTF(env, value); }

SETTING(Java_com_pelvomex_pelvomex_Method_getURL, BASE_URL)
SETTING(Java_com_pelvomex_pelvomex_Method_URL_1API, API_URL)
SETTING(Java_com_pelvomex_pelvomex_Code_PinActivity_getPin, PIN_URL)
SETTING(Java_com_pelvomex_pelvomex_Code_PinActivity_getPinstr, PINSTR_URL)
SETTING(Java_com_pelvomex_pelvomex_Scripting_getkey1, KEY1)
SETTING(Java_com_pelvomex_pelvomex_Scripting_getkey2, KEY2)
SETTING(Java_com_pelvomex_pelvomex_Scripting_1village_getkey3, KEY3)
SETTING(Java_com_pelvomex_pelvomex_Scripting_1village_getkey4, KEY4)
