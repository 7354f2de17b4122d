/*
 * Steers a bolt toward a locked living entity or a fixed block, blending its heading with the
 * direction to the aim point at the same speed. The lock is kept as a UUID plus a weak reference;
 * getLock uses the reference and rescans field_72996_f by UUID when the reference is empty or its
 * entity has field_70128_L set. Locks come from the constructors, the view-ray pick in setLock,
 * setLockEntity, autoSeek or func_70020_e. Subclasses call seek, some after autoSeek, in
 * func_70071_h_ before the superclass version.
 */
package cylatec.entity.projectile;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntitySeeker  extends EntityMetroidBolt {
	
	// so implementations can lock onto entities
	private UUID lockID = null;
	/**
	 * A weak reference does not keep the target reachable, so getLock handles a cleared referent
	 * by looking up lockID again.
	 */
	private WeakReference<EntityLivingBase> lockEntity = null;
	
	// whether we are hunting a fixed position
	private int lockx = 0;
	private int locky = 0;
	private int lockz = 0;
	/**
	 * Set only by the player constructor when no entity lock exists. It is used only while getLock
	 * returns null, and it is never saved.
	 */
	private boolean lockpos = false;

    public EntitySeeker(World par1World) {
        super(par1World);
    }

    public EntitySeeker(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }
    
    /**
     * An entity lock wins over a block lock. With null data, or with neither lock, the bolt starts
     * unlocked.
     */
    public EntitySeeker(World par1World, EntityPlayer par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
        // take over the player's current lock
        MC3DataPlayer data = MC3DataPlayer.get(par2EntityLivingBase);
        if(data!=null){
        	// check for entity lock
        	if(data.lock!=null){
        		setLockEntity(data.lock);
        	}
        	// check to see if there is a fixed position to target
            else if(data.lockblock){
            	lockx = data.lockx;
            	locky = data.locky;
            	lockz = data.lockz;
            	lockpos = true;
            }
        }
    }
    
    public EntitySeeker(World par1World, EntityLivingBase par2EntityLivingBase, EntityLivingBase lock) {
        super(par1World, par2EntityLivingBase);
        lockID = lock.func_110124_au();
        lockEntity = new WeakReference<EntityLivingBase>(lock);
    }

    public EntitySeeker(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }
    
    public EntitySeeker(World par1World, double par2, double par4, double par6, EntityLivingBase lock) {
        super(par1World, par2, par4, par6);
        lockID = lock.func_110124_au();
        lockEntity = new WeakReference<EntityLivingBase>(lock);
    }
    
    
    /**
     * Locks the nearest living entity hit by a 10-block ray from the thrower's x, y plus
     * func_70047_e(), z along its yaw and pitch. It does so only if func_72933_a from there to the
     * hit returns null; otherwise the old lock stays. Yaw 0 and pitch 0 give offsets (0, 0, 10).
     */
    public void setLock(EntityLivingBase thrower) {
    	final double x = thrower.field_70165_t;
        final double y = thrower.field_70163_u + thrower.func_70047_e();
        final double z = thrower.field_70161_v;
        double speedXZ = -Math.sin(thrower.field_70177_z / 180.0F * Math.PI) * Math.cos(thrower.field_70125_A / 180.0F * Math.PI) * 10;
        double speedY = -Math.sin(thrower.field_70125_A / 180.0F * Math.PI) * 10;
        double speedZ = Math.cos(thrower.field_70177_z / 180.0F * Math.PI) * Math.cos(thrower.field_70125_A / 180.0F * Math.PI) * 10;

        Vec3 from = Vec3.func_72443_a(x, y, z);
        Vec3 to = Vec3.func_72443_a(x+speedXZ, y+speedY, z+speedZ);
        Vec3 hit = null;
		
        
        // the box needs its minimum corner first, whichever way the thrower looks
        List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(
                Math.min(x, x + speedXZ*10), Math.min(y, y + speedY*10), Math.min(z, z + speedZ*10),
                Math.max(x, x + speedXZ*10), Math.max(y, y + speedY*10), Math.max(z, z + speedZ*10)));
        // The box reaches ten times as far as the ray, so the intercept test below does the
        // filtering. func_85052_h() is dropped so it cannot be picked.
        list.remove(func_85052_h());

        // Intercepts lie on the 10-block segment, so any of them beats this bound of 20.
        double dis = 20;
        EntityLivingBase lock = null;
        for (EntityLivingBase entity : list) {
             if (entity.func_70067_L()) {
                 // Growing boxes by 0.3 lets a ray that passes just beside a thin entity still
                 // count.
                 float f = 0.3F;

                 AxisAlignedBB bb = entity.field_70121_D.func_72314_b(f, f, f);
                 MovingObjectPosition intercept = bb.func_72327_a(from, to);

                 if (intercept != null) {
                     double dis2 = from.func_72438_d(intercept.field_72307_f);
                     if (dis2 < dis) {
                         dis = dis2;
                         lock = entity;
                         hit = intercept.field_72307_f;
                     }
                 }
             }
        }
        if(lock!=null && field_70170_p.func_72933_a(from, hit)==null){
            this.lockID = lock.func_110124_au();
            lockEntity = new WeakReference<EntityLivingBase>(lock);
        }
        
    }
    
    
    public void setLockEntity(EntityLivingBase lock) {
    	lockID = lock.func_110124_au();
        lockEntity = new WeakReference<EntityLivingBase>(lock);
    }
    
    /**
     * A lock never resolved yet, a collected referent or one with field_70128_L set triggers a
     * fresh lookup by UUID.
     */
    public EntityLivingBase getLock(){
    	EntityLivingBase entity = null;
    	if(lockEntity!=null){
    		entity = lockEntity.get();
    	}
    	if(entity==null || entity.field_70128_L) entity = lookupLock();
    	return entity;
    }
    
    /**
     * Returns the first EntityLivingBase whose UUID equals lockID and caches it in lockEntity.
     * With no match, lockEntity is left as it was.
     */
    private EntityLivingBase lookupLock(){
    	// no stored id to look up
    	if(lockID==null) return null;
    	
    	List entities = field_70170_p.field_72996_f;
    	for(Object e : entities){
    		if(e instanceof EntityLivingBase){
    			EntityLivingBase entityLiving = (EntityLivingBase)e;
    			if(entityLiving.func_110124_au().equals(lockID)){
    				lockEntity = new WeakReference<EntityLivingBase>(entityLiving);
    				return entityLiving;
    			}
    		}
    	}
		return null;
    }
    
    
    /**
     * Only lockID is saved, as a string under "lock"; the block lock is not written.
     */
    @Override
    public void func_70109_d(NBTTagCompound tag) {
    	super.func_70109_d(tag);
		if(lockID!=null) tag.func_74778_a("lock", lockID.toString());
    }
    
    @Override
    public void func_70020_e(NBTTagCompound tag) {
    	super.func_70020_e(tag);
		// A malformed id throws inside fromString and leaves lockID unchanged. A target not
		// loaded yet is looked up again by getLock.
		if(tag.func_74764_b("lock")){
			// find entity and store
			try {
				lockID = UUID.fromString(tag.func_74779_i("lock"));
				// The result is dropped; the call only caches lockEntity if the target is already
				// in the world list.
				lookupLock();
			} catch(Exception e){}
		}
    }
    
    
    /**
     * 
     * @param seek - seek strength (1 = full seek; setVelocity; 0 = basically directed by initial shot - slight curve)
     */
    public void seek(double seek){
        EntityLivingBase target = getLock();
        if(target!=null){
        	seek(target, seek);
        }
        else if(lockpos){
        	seek(lockx, locky, lockz, seek);
        }
    }

    /**
     * 
     * @param seek - seek strength (1 = full seek; setVelocity; 0 = basically directed by initial shot - slight curve)
     */
    public void seek(EntityLivingBase target, double seek){
        
        // Unit vectors are blended and scaled by the old speed without renormalising, so turning
        // costs speed. Velocity (1, 0, 0) toward a target along +z with seek 0.125 becomes (0.875,
        // 0, 0.125), length about 0.884. Zero velocity stays zero.
        Vec3 curVec = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
        Vec3 newVec = Vec3.func_72443_a(target.field_70165_t - field_70165_t, target.field_70163_u + target.func_70047_e() - field_70163_u, target.field_70161_v - field_70161_v).func_72432_b();
        
        double speed = Math.sqrt(field_70159_w*field_70159_w + field_70181_x*field_70181_x + field_70179_y*field_70179_y);
        double stay = 1-seek;

        this.field_70159_w = speed * (stay * curVec.field_72450_a + seek * newVec.field_72450_a);
        this.field_70181_x = speed * (stay * curVec.field_72448_b + seek * newVec.field_72448_b);
        this.field_70179_y = speed * (stay * curVec.field_72449_c + seek * newVec.field_72449_c);
    }

    public void seek(int x, int y, int z, double seek){
        
        Vec3 curVec = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
        // Aims at the block centre, each coordinate plus 0.5.
        Vec3 newVec = Vec3.func_72443_a(x+0.5 - field_70165_t, y+0.5 - field_70163_u, z+0.5 - field_70161_v).func_72432_b();
        
        double speed = Math.sqrt(field_70159_w*field_70159_w + field_70181_x*field_70181_x + field_70179_y*field_70179_y);
        double stay = 1-seek;

        this.field_70159_w = speed * (stay * curVec.field_72450_a + seek * newVec.field_72450_a);
        this.field_70181_x = speed * (stay * curVec.field_72448_b + seek * newVec.field_72448_b);
        this.field_70179_y = speed * (stay * curVec.field_72449_c + seek * newVec.field_72449_c);
    }
    
    /**
     * Keeps a lock that still passes func_70685_l(this). Otherwise the lock goes to the candidate
     * with the highest score that also passes func_70685_l(this), searched in a box grown by
     * range.
     */
    public void autoSeek(double range, double minCos){
        EntityLivingBase target = getLock();
        boolean currentinvalid = target == null || !target.func_70685_l(this);
        if(!currentinvalid) return;
        
        // Starts below any score, so a still shot's nearest candidate, scored minus its distance,
        // can win too.
        double curcos = -Double.MAX_VALUE;
        EntityLivingBase entityliving = null;
        List list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(range, range, range));
        list.remove(func_85052_h());
        if (field_70170_p.field_72995_K) {
        	list.remove(Minecraft.func_71410_x().field_71439_g);
    	}
        for(int i = 0; i < list.size(); i++)
        {
            EntityLivingBase entityliving1 = (EntityLivingBase)list.get(i);

            if (entityliving1 == null) {
            	// skip to next in list
            	continue;
            }
            
            EntityLivingBase initialtarget = entityliving1;
            {
                double dx = initialtarget.field_70165_t - this.field_70165_t;
                // Vertical offset runs from the candidate's min y plus half its field_70131_O to
                // this bolt's y plus half its own field_70131_O.
                double dy = initialtarget.field_70121_D.field_72338_b + (double)(initialtarget.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
                double dz = initialtarget.field_70161_v - this.field_70161_v;
                
                double cos;
                // 1.1 beats any cosine, so a candidate at the bolt's exact position wins.
                if (dx == 0 && dy == 0 && dz == 0){
                    cos = 1.1; // direct hit!
                }
                else if (field_70159_w == 0 && field_70181_x == 0 && field_70179_y == 0){
                    // With no heading, minCos is skipped and the score is minus the distance.
                    // Candidates at 3 and 5 score -3 and -5, so the nearer wins.
                    cos = -Math.sqrt(dx*dx + dy*dy + dz*dz); // closer => larger
                }
                else {
                    // Cosine between velocity and offset; minCos 0.85 keeps candidates within
                    // about 31.8 degrees.
                    cos = (dx*field_70159_w + dy*field_70181_x + dz*field_70179_y) / (Math.sqrt(dx*dx + dy*dy + dz*dz) * Math.sqrt(field_70159_w*field_70159_w + field_70181_x*field_70181_x + field_70179_y*field_70179_y));
                    if(cos < minCos) continue;
                }
                if (cos > curcos && initialtarget.func_70685_l(this)) {
                    entityliving = initialtarget;
                    curcos = cos;
                }
                
            }
        }

        target = entityliving;
        // If nothing qualified, the old lock is kept even when invalid.
        if (target != null && !target.field_70128_L) {
            setLockEntity(target);
        } 
    }
    
}
