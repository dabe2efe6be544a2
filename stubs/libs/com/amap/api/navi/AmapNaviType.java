// Stand-in for AMap navigation (navi-3dmap is not used here): only the members the app calls.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
