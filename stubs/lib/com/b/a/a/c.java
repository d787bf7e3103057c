/*
 * Stand-in for the rule-based XML parser library that the feed rules were written against (served
 * nowhere). What a rule receives from the parser.
 */
package com.b.a.a;

public enum c {
    /** The values of the attributes a rule names, each with its index in the rule's list. */
    ATTRIBUTE,
    /** The text of the element, at its end. */
    CHARACTER,
    /** The start (true) and end (false) of the element. */
    TAG
}
