/*
 * Empty event class; its type alone is the signal.
 */
package com.lc.yjshop.eventbus;

public class ContactItem {
}
