// Stand-in for net.minecraft.network.INetHandler: one side of a connection.
package net.minecraft.network;

/**
 * Declares nothing here, unlike the real interface with its disconnect and network-tick callbacks.
 */
public interface INetHandler
{
}
