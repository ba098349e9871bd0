/*
 * Abstract base whose subclasses must supply a release method.
 */
package com.jalrelor.turtlenew.module.pay.payment;

public abstract class PayBase {
    public abstract void release();
}
