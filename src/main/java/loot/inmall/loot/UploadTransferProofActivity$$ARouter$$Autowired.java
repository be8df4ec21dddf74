/*
 * When ARouter injects an UploadTransferProofActivity, this copies the String extra "id" from the
 * launching Intent into the id field. havePaid later sends that field as the "id" parameter, and
 * an absent extra leaves it null.
 */
package loot.inmall.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadTransferProofActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadTransferProofActivity substitute = (UploadTransferProofActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
