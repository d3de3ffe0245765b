// Stand-in for the ad SDK com.sztle.admodule: told when an ad step is over.
package com.sztle.admodule.apiprocessor.listener;

public interface IOutDataCallback {
    void onEnd();
}
