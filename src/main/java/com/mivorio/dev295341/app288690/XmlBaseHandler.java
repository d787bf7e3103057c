/*
 * Rule handler that copies a matched xml:base value into the parsed FeedEntry's xmlbase field,
 * kept apart from feed_xmlbase.
 */
package com.mivorio.dev295341.app288690;

final class XmlBaseHandler extends com.b.a.a.a {
    final RuleHost owner;

    XmlBaseHandler(RuleHost owner, com.b.a.a.c type, String path, String... attributeNames) {
        super(type, path, attributeNames);
        this.owner = owner;
    }

    @Override
    public final void a(int matchId, String xmlbase, Object obj) {
        final FeedEntry feed = (FeedEntry) obj;

        // Only match index 0 is handled; other indexes are ignored.
        switch (matchId) {
            case 0:
                // store xml:base value if present
                if (xmlbase != null) {
                    // A null value skips this call, so any xmlbase already on the entry stays.
                    feed.setField("xmlbase", xmlbase);
                }
                break;
            default:
                break;
        }
    }
}
