// Stand-in for the customized wuhenzhizao SKU selector (not served here).
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.Skus;

public interface OnSkuListener {

    /** An attribute value was tapped off. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** An attribute value was tapped on, and other attributes are still open. */
    void onSelect(SkuAttribute selectAttribute);

    /** Every attribute has a value: the SKU they name. */
    void onSkuSelected(Skus sku);
}
