/*
 * Sets ScanActivity.type from the launching intent's "type" int extra. When the extra is absent
 * the field keeps its current value, which is 0 unless set earlier.
 */
package loot.inmall.my.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanActivity substitute = (ScanActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
