// Stand-in for tconstruct.library.util.IPattern: marks an item that is a casting pattern.
package tconstruct.library.util;

public interface IPattern
{
}
