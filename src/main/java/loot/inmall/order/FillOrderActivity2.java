package loot.inmall.order;

/** 确认订单 of the products handed over in "products" (the product page's "type" comes along). */
public class FillOrderActivity2 extends FillOrderActivity3 {
}
