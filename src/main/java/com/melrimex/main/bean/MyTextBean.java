package com.melrimex.main.bean;

/**
 * One of the user's custom greeting texts (Common.getTextList): the same rows as SayHelloBean.
 */
public class MyTextBean extends SayHelloBean {
}
