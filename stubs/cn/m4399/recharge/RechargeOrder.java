// Stand-in for the 4399 operate SDK.
package cn.m4399.recharge;

/**
 * Has no members, unlike the SDK's order.
 */
public class RechargeOrder {}
