// Stand-in for Firebase Messaging's GmsRpc.
package rpc;

public final class RegistrationRpc {
}
