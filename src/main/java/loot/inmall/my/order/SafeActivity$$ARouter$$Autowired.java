/*
 * When ARouter injection runs, copies the "sessionBean" Parcelable extra from the launching intent
 * into SafeActivity.sessionBean. A missing extra leaves the field null.
 */
package loot.inmall.my.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SafeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SafeActivity substitute = (SafeActivity)target;
    substitute.sessionBean = substitute.getIntent().getParcelableExtra("sessionBean");
  }
}
