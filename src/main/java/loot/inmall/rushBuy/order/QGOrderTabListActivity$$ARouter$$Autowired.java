/*
 * ARouter's field injector for QGOrderTabListActivity: inject casts the target and copies the
 * "which" intent extra into its field, keeping the field's current value when the extra is absent.
 */
package loot.inmall.rushBuy.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QGOrderTabListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QGOrderTabListActivity substitute = (QGOrderTabListActivity)target;
    substitute.which = substitute.getIntent().getIntExtra("which", substitute.which);
  }
}
