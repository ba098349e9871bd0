/*
 * Empty public class with no members or behaviour.
 */
package com.jalrelor.turtlenew.module.pay.payment;

public class PayHelper {
}
