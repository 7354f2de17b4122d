// Stand-in for net.minecraft.network.NetworkManager: the connection; there is none here (server and client share one process).
package net.minecraft.network;

/**
 * Empty here, unlike the real class; nothing travels through it.
 */
public class NetworkManager
{
}
