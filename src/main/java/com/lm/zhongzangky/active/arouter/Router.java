/*
 * Route paths for the activity module's screens, each made by putting "/active/" in front of the
 * screen name. ActiveFragment passes these to ARouter's build call to open the seckill, rally,
 * MenShen and group screens.
 */
package com.lm.zhongzangky.active.arouter;

public final class Router {
    /**
     * Common prefix that gives every route below the same group.
     */
    private final static String active = "/active/";
    public static final String SeckillActivity = active +"SeckillActivity";
    public static final String SeckillInfoActivity = active + "SeckillInfoActivity";
    public static final String DollarRallyActivity = active + "DollarRallyActivity";
    public static final String DollarRallySignActivity = active + "DollarRallySignActivity";
    public static final String MenShenActivity = active + "MenShenActivity";
    public static final String MenShenSignActivity = active + "MenShenSignActivity";
    public static final String SpellInfoActivity = active + "SpellInfoActivity";
}
