// Stand-in for Firebase Messaging's GmsRpc: the messaging RPC, of which nothing is used here.
package com.google.firebase.messaging;

public final class GmsRpc {
}
