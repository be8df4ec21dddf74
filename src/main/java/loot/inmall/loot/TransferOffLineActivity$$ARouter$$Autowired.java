/*
 * When ARouter injects a TransferOffLineActivity, this copies the Parcelable extra stored under
 * "rechargeVo" in the launching Intent into the activity's rechargeVo field, which initView reads
 * right away.
 */
package loot.inmall.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferOffLineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferOffLineActivity substitute = (TransferOffLineActivity)target;
    substitute.rechargeVo = substitute.getIntent().getParcelableExtra("rechargeVo");
  }
}
