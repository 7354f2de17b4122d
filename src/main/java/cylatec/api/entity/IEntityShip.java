package cylatec.api.entity;

/**
 * A rideable ship: its rider's log-book key opens the navigation map.
 */
public interface IEntityShip
{
}
