package com.lm.zhongzangky.arouter;

/**
 * Picks the screen a banner, ad or push link leads to from its link_type; the caller opens it
 * with the link_url. "0" is a picture with no link, and a type not listed leads nowhere.
 * <pre>
 * 1 seckill list       2 rally campaign     3 door-god campaign   4 red packet
 * 5 shop               6 membership         7 web page            8 goods
 * 9 seckill goods      10 group goods       11 bag device
 * </pre>
 */
public class ShopClickRouter {

    private static ShopClickRouter mInstance;

    /**
     * Lazily creates the single instance on first call.
     */
    public static ShopClickRouter getInstance() {
        if (mInstance == null) {
            synchronized (ShopClickRouter.class) {
                if (mInstance == null) {
                    mInstance = new ShopClickRouter();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null linkType throws NullPointerException at the switch; callBack must be non-null for
     * every listed type, and is not touched for "0" or unknown types.
     */
    public void jump(String linkType, OnJumpCallBack callBack) {
        switch (linkType) {
            case "1":
                callBack.toSeckill();
                break;
            case "2":
                callBack.toLaLi();
                break;
            case "3":
                callBack.toMenShen();
                break;
            case "4":
                callBack.toHongBao();
                break;
            case "5":
                callBack.toShop();
                break;
            case "6":
                callBack.toOpenVip();
                break;
            case "7":
                callBack.toWeb();
                break;
            case "8":
                callBack.toGoods();
                break;
            case "9":
                callBack.toKillInfo();
                break;
            case "10":
                callBack.toGroup();
                break;
            case "11":
                callBack.toQuDai();
                break;
            // "0" and any unlisted type end here without calling back.
            default:
                break;
        }
    }

    public interface OnJumpCallBack {
        void toSeckill();

        void toLaLi();

        void toMenShen();

        void toHongBao();

        void toShop();

        void toOpenVip();

        void toWeb();

        void toGoods();

        void toKillInfo();

        void toGroup();

        void toQuDai();
    }
}
