package com.zalririx.vcec.model;

public class SimpleLearningVideo {
}
