package com.teltator.pair.callback;

import com.teltator.pair.enums.ActivatorStep;

/**
 * Progress and end of one pairing attempt.
 */
public interface IActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onStep(ActivatorStep step);

    void onSuccess();
}
