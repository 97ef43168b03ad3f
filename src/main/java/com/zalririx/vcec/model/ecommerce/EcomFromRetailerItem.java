package com.zalririx.vcec.model.ecommerce;

/** A product row of the store home's from-retailer strip: the same fields as a from-manufacturer row. */
public class EcomFromRetailerItem extends EcomFromManufacturerItem {
}
