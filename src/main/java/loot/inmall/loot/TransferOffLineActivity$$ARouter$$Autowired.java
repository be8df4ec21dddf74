package loot.inmall.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import loot.inmall.loot.bean.RechargeVo;

public class TransferOffLineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferOffLineActivity substitute = (TransferOffLineActivity)target;
    // The extra key "rechargeVo" matches the field name. An absent extra leaves the field null.
    substitute.rechargeVo = (RechargeVo) substitute.getIntent().getParcelableExtra("rechargeVo");
  }
}
