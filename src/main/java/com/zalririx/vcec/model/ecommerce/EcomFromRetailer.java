package com.zalririx.vcec.model.ecommerce;

public class EcomFromRetailer {
}
