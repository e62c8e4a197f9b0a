// Stand-in for the Polyv cloud class SDK's chat list adapter (com.easefun.polyv.cloudclass.chat.adapter, not served):
// only the members this app calls. The app names it only as the adapter its chat message holders belong to.
package com.easefun.polyv.cloudclass.chat.adapter;

public class PolyvChatListAdapter {
}
