// Stand-in for AMap navigation (navi-3dmap is not used here): only the members the app calls.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
    }

    public AmapNaviParams setBroadcastMode(Context context, int mode) {
        return this;
    }
}
