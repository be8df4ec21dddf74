/*
 * Copies the "which" and "isShowAd" intent extras into an OrderTabListActivity. Each field's
 * current value serves as the default when its extra is missing.
 */
package loot.inmall.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderTabListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderTabListActivity substitute = (OrderTabListActivity)target;
    substitute.which = substitute.getIntent().getIntExtra("which", substitute.which);
    substitute.isShowAd = substitute.getIntent().getBooleanExtra("isShowAd", substitute.isShowAd);
  }
}
