/*
 * Carries a ClickBtnAcceptOrRefuseNWData result together with a Throwable. Both are set in the
 * constructor and can be replaced afterwards through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.ClickBtnAcceptOrRefuseNWData;

public class ClickBtnAcceptOrRefuseEvent {

    private ClickBtnAcceptOrRefuseNWData clickBtnAcceptOrRefuseNWData ;

    /**
     * May be null. Nothing here ties it to whether the data field is null, so receivers check each
     * one separately.
     */
    private Throwable error ;

    /**
     * The parameters come in the order data, then error. They are assigned in the reverse order,
     * which makes no difference because the two assignments are independent.
     */
    public ClickBtnAcceptOrRefuseEvent(ClickBtnAcceptOrRefuseNWData clickBtnAcceptOrRefuseNWData, Throwable error) {
        this.error = error;
        this.clickBtnAcceptOrRefuseNWData = clickBtnAcceptOrRefuseNWData;
    }

    public ClickBtnAcceptOrRefuseNWData getClickBtnAcceptOrRefuseNWData() {
        return clickBtnAcceptOrRefuseNWData;
    }

    public void setClickBtnAcceptOrRefuseNWData(ClickBtnAcceptOrRefuseNWData clickBtnAcceptOrRefuseNWData) {
        this.clickBtnAcceptOrRefuseNWData = clickBtnAcceptOrRefuseNWData;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
