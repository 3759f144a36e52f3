/*
 * Stand-in for the Windows ClusterQueries.dll: the natives of OiClusterSysQueries, built as a
 * JNI shared object. The cluster is the node list in the file named by CLUSTER_NODES, one
 * node name a line.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <unistd.h>

static FILE *openNodeList(void)
{
	const char *path = getenv("CLUSTER_NODES");
	return path ? fopen(path, "r") : NULL;
}

JNIEXPORT jint JNICALL Java_OiClusterSysQueries_getClusterState(JNIEnv *env, jclass cls, jstring nodeName)
{
	char node[256], listed[256];
	int found = 0;
	FILE *f = openNodeList();
	const char *name = (*env)->GetStringUTFChars(env, nodeName, NULL);

	if (strcmp(name, "noNodeName") == 0)
		gethostname(node, sizeof node);
	else
		snprintf(node, sizeof node, "%s", name);
	(*env)->ReleaseStringUTFChars(env, nodeName, name);

	if (f == NULL)
		return 0;
	while (!found && fscanf(f, "%255s", listed) == 1)
		found = strcasecmp(listed, node) == 0;
	fclose(f);
	if (!found)
		(*env)->ThrowNew(env, (*env)->FindClass(env, "oracle/sysman/oii/oiil/OiilNativeException"), "NodeInvalid");
	return found;
}

JNIEXPORT jobjectArray JNICALL Java_OiClusterSysQueries_getActiveNodesbyCluster(JNIEnv *env, jobject obj, jstring clusterName)
{
	char node[256], entry[600];
	int n = 0, i;
	FILE *f = openNodeList();
	jobjectArray result;

	if (f != NULL) {
		while (fscanf(f, "%255s", node) == 1)
			n++;
		rewind(f);
	}
	result = (*env)->NewObjectArray(env, n ? n : 1, (*env)->FindClass(env, "java/lang/String"), (*env)->NewStringUTF(env, ""));
	for (i = 0; i < n && fscanf(f, "%255s", node) == 1; i++) {
		snprintf(entry, sizeof entry, "%s|%d|%s|", node, i + 1, node);
		(*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, entry));
	}
	if (f != NULL)
		fclose(f);
	return result;
}
