/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * A stored face feature: the id it was pushed under, its bytes, and the score of a search hit.
 * The native stand-in reads and writes the fields.
 */
package com.baidu.idl.main.facesdk.model;

public class Feature {

    private int id;
    private byte[] feature;
    private float score;

    public int getId() {
        return id;
    }

    /** Similarity to the searched feature, 0 to 100. */
    public float getScore() {
        return score;
    }
}
