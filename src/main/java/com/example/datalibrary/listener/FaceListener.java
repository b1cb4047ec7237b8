/*
 * Adapter that implements every IFaceListener callback as an empty method, so subclasses override
 * only the events they need.
 */
package com.example.datalibrary.listener;

public abstract class FaceListener implements IFaceListener{
    @Override
    public void addFaceSuccess() {
    }

    @Override
    public void addFaceFail() {
    }

    @Override
    public void deleteFaceSuccess() {
    }

    @Override
    public void deleteFaceFail() {
    }

    @Override
    public void initModelFail() {
    }
}
