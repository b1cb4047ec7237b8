/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * A stored face feature.
 */
package com.baidu.idl.main.facesdk.model;

public class Feature {
}
