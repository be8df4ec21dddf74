/*
 * An empty class with no fields or methods.
 */
package loot.inmall.home.bean;

public class ProductBean {
}
