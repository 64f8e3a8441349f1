// Stand-in for the ad SDK, which can't be had here: only the members the app calls.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
