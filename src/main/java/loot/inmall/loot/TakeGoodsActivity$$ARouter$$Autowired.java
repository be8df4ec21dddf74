/*
 * Fills TakeGoodsActivity's item field from the parcelable extra named item in the launching
 * intent; the field stays null when that extra is absent, a case takeGoods checks.
 */
package loot.inmall.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TakeGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TakeGoodsActivity substitute = (TakeGoodsActivity)target;
    substitute.item = substitute.getIntent().getParcelableExtra("item");
  }
}
