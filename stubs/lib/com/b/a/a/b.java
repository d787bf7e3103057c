/*
 * Stand-in for the rule-based XML parser library that the feed rules were written against (served
 * nowhere). The rule type that a rule list holds; T is the object the rules fill.
 */
package com.b.a.a;

public interface b<T> {
    c getType();

    String getPath();

    String[] getAttributeNames();

    void a(int index, String value, T target);

    void a(String text, T target);

    void a(boolean isStartTag, T target);
}
