/*
 * Copies the Parcelable intent extra "enterMerchantBean" into the activity's field of the same
 * name when ARouter injects the activity; a missing extra leaves the field null.
 */
package loot.inmall.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantApplyContractUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantApplyContractUploadActivity substitute = (MerchantApplyContractUploadActivity)target;
    substitute.enterMerchantBean = substitute.getIntent().getParcelableExtra("enterMerchantBean");
  }
}
