/*
 * Stand-in for the native libValsadex that com.rensabex.Valsadex loads: the camera's licence
 * check. The real library is not to be had, and a licence check stays in force, so this check
 * refuses every licence it is given. Built by the pom (antrun, gcc) for the build machine.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static char log_path[1024];

/* int openlog(String logFilePath, int logVerbose): remembers the log folder; 0 = opened */
JNIEXPORT jint JNICALL Java_com_rensabex_Valsadex_openlog(JNIEnv *env, jobject self,
        jstring logFilePath, jint logVerbose)
{
    const char *path;

    if (logFilePath == NULL) {
        return -1;
    }
    path = (*env)->GetStringUTFChars(env, logFilePath, NULL);
    if (path == NULL) {
        return -1;
    }
    snprintf(log_path, sizeof(log_path), "%s/valsadex.log", path);
    (*env)->ReleaseStringUTFChars(env, logFilePath, path);
    return 0;
}

/* int check(byte[] input, int length): 0 would be a valid licence; this one never is */
JNIEXPORT jint JNICALL Java_com_rensabex_Valsadex_check(JNIEnv *env, jobject self,
        jbyteArray input, jint length)
{
    FILE *log;

    if (log_path[0] != '\0' && (log = fopen(log_path, "a")) != NULL) {
        fprintf(log, "check of %d bytes: refused\n", (int) length);
        fclose(log);
    }
    return -1;
}
