// Stand-in for net.minecraft.network.Packet: a message between server and client.
package net.minecraft.network;

/**
 * No read, write or process methods here, unlike the real class.
 */
public abstract class Packet
{
}
