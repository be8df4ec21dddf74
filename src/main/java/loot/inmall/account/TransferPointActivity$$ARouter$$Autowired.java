/*
 * Copies the launching intent's integer extra "type" into the activity's type field, and fetches
 * ARouter's serialization service before doing so.
 */
package loot.inmall.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferPointActivity substitute = (TransferPointActivity)target;
    // The field's current value is the default, so a missing extra leaves type at whatever it
    // already holds.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
