/*
 * Callbacks for face add and delete outcomes and model-initialisation failure.
 */
package com.example.datalibrary.listener;

public interface IFaceListener {
    void addFaceSuccess();
    void addFaceFail();
    void deleteFaceSuccess();
    void deleteFaceFail();
    void initModelFail();
}
