/*
 * Copies the "id" string extra of the launching Intent into the detail activity's id field, after
 * looking up the router's serialization service.
 */
package loot.inmall.rushBuy.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QGOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QGOrderDetailActivity substitute = (QGOrderDetailActivity)target;
    // With no "id" extra this assigns null, and the detail request later sends that value as is.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
