/*
 * Rewrites the bytecode of chosen game, Forge and Galacticraft classes as the launch class loader
 * hands them over, using the ASM tree API. transform picks a class-specific patcher by exact class
 * name. Each patcher reads the bytes into a ClassNode, inserts or rewrites instruction lists in
 * the methods it matches, and writes the node back out with a ClassWriter. Every class except
 * cylatec.client.GLBypass then goes through transformGL, which points chosen GL, texture and
 * lightmap calls at static methods on GLBypass. The patchers share no state: each call starts from
 * the bytes it is given and returns new bytes.
 */
package cylatec.asm;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.lwjgl.opengl.GL11;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Registered as an IClassTransformer. Implementing Opcodes lets the patchers use opcode constants
 * such as ALOAD, IFEQ and ASM5 without qualification. Each private helper takes a byte array and
 * returns a byte array, so helpers can be chained on the same class.
 */
public class MC3ASMClient implements IClassTransformer, Opcodes
{	
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) 
	{	
		if (name.equals("net.minecraft.item.ItemArmor"))
		{
			basicClass = transformdeobItemArmor(basicClass);
		}
		else if (name.equals("net.minecraft.client.renderer.entity.RenderPlayer"))
		{
			basicClass = transformdeobRenderPlayer(basicClass);
		}
		else if (name.equals("net.minecraft.client.renderer.EntityRenderer"))
		{
			basicClass = transformdeobEntityRenderer(basicClass);
		}
		else if (name.equals("net.minecraft.client.Minecraft"))
		{
			basicClass = transformdeobMinecraft(basicClass);
		}
		else if (name.equals("net.minecraft.client.shader.Framebuffer"))
		{
			basicClass = transformdeobFramebuffer(basicClass);
		}
		
		//Vanilla obfuscated
		else if (name.equals("abb"))
		{
			// Each short name leads to the ob-prefixed patcher. That patcher spells every game
			// type reference with short names of the same kind, but keeps the cylatec helper
			// classes under their full names.
			basicClass = transformobItemArmor(basicClass);
		}
		else if (name.equals("bop"))
		{
			basicClass = transformobRenderPlayer(basicClass);
		}
		else if (name.equals("blt"))
		{
			basicClass = transformobEntityRenderer(basicClass);
		}
		else if (name.equals("bao"))
		{
			basicClass = transformobMinecraft(basicClass);
		}
		else if (name.equals("bmg"))
		{
			basicClass = transformobFramebuffer(basicClass);
		}
		
		//Galacticraft Compat
		else if (name.equals("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning"))
		{
			basicClass = transformOverlayOxygenWarning(basicClass);
		}
		else if (name.equals("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks"))
		{
			basicClass = transformOverlayOxygenTanks(basicClass);
		}
		else if (name.equals("micdoodle8.mods.galacticraft.core.event.EventHandlerGC"))
		{
			basicClass = transformEventHandlerGC(basicClass);
		}
		else if (name.equals("net.minecraftforge.client.ForgeHooksClient"))
		{
			// ForgeHooksClient has a single entry because its patcher checks both descriptor
			// spellings of getArmorModel itself.
			basicClass = transformForgeHooksClient(basicClass);
		}
		
		// GLBypass is excluded because its static methods are the redirect targets. Without this
		// check, any GL11 glEnable-style call inside GLBypass would be pointed back at GLBypass
		// itself.
		if (!name.equals("cylatec.client.GLBypass"))
		{
			// When no patcher above matched and basicClass is null, new ClassReader throws inside
			// transformGL's try block, and the catch block hands the same null back.
			basicClass = transformGL(name, basicClass);
		}
		
		return basicClass;
	}
	
	/**
	 * Makes getArmorModel return ClientProxy.noarmor when the entity argument is an EntityPlayer
	 * whose MC3DataPlayer record has morph set. If ItemArmor declares getArmorModel, the guard is
	 * prepended to each method of that name. Otherwise a public getArmorModel is added that runs
	 * the same guard and then delegates to Item's getArmorModel with the same three arguments.
	 */
	private byte[] transformdeobItemArmor(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.item.ItemArmor");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Flag 0 keeps debug info and existing frames in the tree. Frames are recomputed by the
		// writer at the end anyway.
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		// Stays true only when no method named getArmorModel exists in the class. Below, it
		// decides whether a new method must be built.
		Boolean flag = true;
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			// Matches by name alone, so any overload of getArmorModel declared here gets the
			// guard. The guard reads local slot 1 as the entity, which holds for an instance
			// method whose first parameter is an object reference.
			if (m.name.equals("getArmorModel"))
			{
				MC3ASMCorePlugin.logger.info("Patching getArmorModel");
				
				InsnList toInject = new InsnList();
				
				LabelNode L0 = new LabelNode(new Label());
				
				LabelNode L1 = new LabelNode(new Label());
				
				toInject.add(L0);
				// Non-players jump straight to L1, the end of the guard, so the original body runs
				// unchanged. INSTANCEOF also yields 0 for null, so a null entity takes the same
				// path.
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new JumpInsnNode(IFEQ, L1));
				toInject.add(new VarInsnNode(ALOAD, 1));
				// The cast is needed because MC3DataPlayer.get is declared to take an
				// EntityPlayer, and the verifier checks the argument type.
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3DataPlayer", "get", "(Lnet/minecraft/entity/player/EntityPlayer;)Lcylatec/MC3DataPlayer;", false));
				// GETFIELD pushes the boolean as the int 0 or 1. IFEQ jumps to L1 on 0, so only a
				// true morph flag reaches the early return.
				toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3DataPlayer", "morph", "Z"));
				toInject.add(new JumpInsnNode(IFEQ, L1));
				// The early return hands back the static noarmor model. For the verifier to accept
				// ARETURN, its declared type ModelNoArmor must be assignable to the method's
				// return type.
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
				toInject.add(new InsnNode(ARETURN));
				toInject.add(L1);
				
				// insert with no anchor places the list at the very start of the method, ahead of
				// every original instruction, so the guard runs first on each call.
				m.instructions.insert(toInject);
				
				flag = false;
			}
		}
		
		// This path runs when ItemArmor has no getArmorModel of its own. The added method uses the
		// descriptor (EntityLivingBase, ItemStack, int) returning ModelBiped, so it overrides the
		// inherited method of the same name and descriptor.
		if (flag)
		{
			MC3ASMCorePlugin.logger.info("Inserting getArmorModel");
			
			MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", null, null);
			
			InsnList toInject = new InsnList();
			
			LabelNode L0 = new LabelNode(new Label());
			
			LabelNode L1 = new LabelNode(new Label());
			
			LabelNode L2 = new LabelNode(new Label());
			
			toInject.add(L0);
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
			toInject.add(new JumpInsnNode(IFEQ, L1));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
			toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3DataPlayer", "get", "(Lnet/minecraft/entity/player/EntityPlayer;)Lcylatec/MC3DataPlayer;", false));
			toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3DataPlayer", "morph", "Z"));
			toInject.add(new JumpInsnNode(IFEQ, L1));
			toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(L1);
			// Non-players and players with morph false fall through here. The call reloads this
			// and the three parameters from slots 0 to 3 in order. INVOKESPECIAL binds the call to
			// Item's implementation directly, so it cannot dispatch back into this override and
			// recurse.
			toInject.add(new VarInsnNode(ALOAD, 0));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new VarInsnNode(ALOAD, 2));
			toInject.add(new VarInsnNode(ILOAD, 3));
			toInject.add(new MethodInsnNode(INVOKESPECIAL, "net/minecraft/item/Item", "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", false));
			toInject.add(new InsnNode(ARETURN));
			// L2 only closes the range of the local variable entries below; no instruction jumps
			// to it.
			toInject.add(L2);
			
			m.instructions.insert(toInject);
			
			// Records debug names and types for slots 0 to 3 over the range L0 to L2. The JVM does
			// not use these entries to execute the method.
			new LocalVariableNode("this", "Lnet/minecraft/item/ItemArmor;", null, L0, L2, 0).accept(m);
			new LocalVariableNode("entityLiving", "Lnet/minecraft/entity/EntityLivingBase;", null, L0, L2, 1).accept(m);
			new LocalVariableNode("itemStack", "Lnet/minecraft/item/ItemStack;", null, L0, L2, 2).accept(m);
			new LocalVariableNode("armorSlot", "I", null, L0, L2, 3).accept(m);
			
			// The new MethodNode has no maxStack or maxLocals set. COMPUTE_MAXS on the writer
			// below supplies them.
			classNode.methods.add(m);
		}
		
		// COMPUTE_FRAMES rebuilds the stack map frames for the branches just added and implies
		// COMPUTE_MAXS. Computing frames can make ASM's default getCommonSuperClass load classes
		// through the class loader.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Applies the same two-way patch as transformdeobItemArmor, with the game types spelled yz,
	 * sv, add, bhm and abb exactly as given. The guard checks argument 1 against yz and passes it
	 * to the MC3DataPlayer.get overload that takes yz. The synthesised method uses descriptor
	 * (Lsv;Ladd;I)Lbhm;.
	 */
	private byte[] transformobItemArmor(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.item.ItemArmor");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		Boolean flag = true;
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			// The method name is matched literally as getArmorModel. The other short-name patchers
			// instead match one-letter names together with a descriptor.
			if (m.name.equals("getArmorModel"))
			{
				MC3ASMCorePlugin.logger.info("Patching getArmorModel");
				
				InsnList toInject = new InsnList();
				
				LabelNode L0 = new LabelNode(new Label());
				
				LabelNode L1 = new LabelNode(new Label());
				
				toInject.add(L0);
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(INSTANCEOF, "yz"));
				toInject.add(new JumpInsnNode(IFEQ, L1));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(CHECKCAST, "yz"));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3DataPlayer", "get", "(Lyz;)Lcylatec/MC3DataPlayer;", false));
				toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3DataPlayer", "morph", "Z"));
				toInject.add(new JumpInsnNode(IFEQ, L1));
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
				toInject.add(new InsnNode(ARETURN));
				toInject.add(L1);
				
				m.instructions.insert(toInject);
				
				flag = false;
			}
		}
		
		if (flag)
		{
			MC3ASMCorePlugin.logger.info("Inserting getArmorModel");
			
			// For the added method to override the inherited one, this descriptor must match the
			// inherited method's descriptor exactly.
			MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "getArmorModel", "(Lsv;Ladd;I)Lbhm;", null, null);
			
			InsnList toInject = new InsnList();
			
			LabelNode L0 = new LabelNode(new Label());
			
			LabelNode L1 = new LabelNode(new Label());
			
			LabelNode L2 = new LabelNode(new Label());
			
			toInject.add(L0);
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(INSTANCEOF, "yz"));
			toInject.add(new JumpInsnNode(IFEQ, L1));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(CHECKCAST, "yz"));
			toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3DataPlayer", "get", "(Lyz;)Lcylatec/MC3DataPlayer;", false));
			toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3DataPlayer", "morph", "Z"));
			toInject.add(new JumpInsnNode(IFEQ, L1));
			toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(L1);
			toInject.add(new VarInsnNode(ALOAD, 0));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new VarInsnNode(ALOAD, 2));
			toInject.add(new VarInsnNode(ILOAD, 3));
			toInject.add(new MethodInsnNode(INVOKESPECIAL, "net/minecraft/item/Item", "getArmorModel", "(Lsv;Ladd;I)Lbhm;", false));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(L2);
			
			m.instructions.insert(toInject);
			
			new LocalVariableNode("this", "Labb;", null, L0, L2, 0).accept(m);
			new LocalVariableNode("entityLiving", "Lsv;", null, L0, L2, 1).accept(m);
			new LocalVariableNode("itemStack", "Ladd;", null, L0, L2, 2).accept(m);
			new LocalVariableNode("armorSlot", "I", null, L0, L2, 3).accept(m);
			
			classNode.methods.add(m);
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Inside shouldRenderPass(AbstractClientPlayer, int, float), finds the first call to
	 * ForgeHooksClient.getArmorModel. Just after the instruction that follows that call, it sets
	 * aimedBow on the ModelBiped in local slot 8 whenever Main.isHoldingBeam reports true for the
	 * player in slot 1. Both the name and the descriptor must match, so other shouldRenderPass
	 * overloads are not touched.
	 */
	private byte[] transformdeobRenderPlayer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.client.renderer.entity.RenderPlayer");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("shouldRenderPass") && m.desc.equals("(Lnet/minecraft/client/entity/AbstractClientPlayer;IF)I"))
			{
				AbstractInsnNode insert = null;
                                
                // The loop stops one short of the end so that get(i + 1) below always exists. A
                // hook call that is the last instruction is therefore never chosen as the anchor.
                for (int i = 0; i < m.instructions.size() - 1; i ++)
                {
                    AbstractInsnNode node = m.instructions.get(i);
                    
                    if (node instanceof MethodInsnNode)
                    {
                        MethodInsnNode methodNode = (MethodInsnNode)node;
                        
                        if (methodNode.name.equals("getArmorModel") && methodNode.owner.equals("net/minecraftforge/client/ForgeHooksClient"))
                        {
                            // The anchor is the node after the call, not the call itself. The
                            // injection goes after that node, so the instruction directly
                            // following the hook call runs before the aimedBow check.
                            insert = m.instructions.get(i + 1);
                            break;
                        }
                    }
                }
				
				// If no hook call is found, the method keeps its instructions, but the class is
				// still rewritten by the writer below.
				if (insert != null)
				{
					MC3ASMCorePlugin.logger.info("Patching shouldRenderPass");
					
					InsnList toInject = new InsnList();
					
					LabelNode L0 = new LabelNode(new Label());
					
					LabelNode L1 = new LabelNode(new Label());
					
					toInject.add(L0);
					toInject.add(new VarInsnNode(ALOAD, 1));
					// isHoldingBeam takes the player as EntityLivingBase. A zero result jumps to
					// L1 and leaves the model untouched.
					toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/Main", "isHoldingBeam", "(Lnet/minecraft/entity/EntityLivingBase;)Z", false));
					toInject.add(new JumpInsnNode(IFEQ, L1));
					// Slot 8 is read as a ModelBiped reference. The injected PUTFIELD only
					// verifies if that slot holds one at this point in the method.
					toInject.add(new VarInsnNode(ALOAD, 8));
					toInject.add(new InsnNode(ICONST_1));
					// The injected code only ever writes true into aimedBow; it never writes
					// false.
					toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/client/model/ModelBiped", "aimedBow", "Z"));
					toInject.add(L1);
					
					m.instructions.insert(insert, toInject);
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Applies the same patch as transformdeobRenderPlayer to method a with descriptor (Lblg;IF)I.
	 * The anchor is still matched by the full name
	 * net/minecraftforge/client/ForgeHooksClient.getArmorModel. The flag written is field o of
	 * bhm, and isHoldingBeam is called through its (Lsv;)Z overload.
	 */
	private byte[] transformobRenderPlayer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.client.renderer.entity.RenderPlayer");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("a") && m.desc.equals("(Lblg;IF)I"))
			{
				AbstractInsnNode insert = null;
                                
                for (int i = 0; i < m.instructions.size() - 1; i ++)
                {
                    AbstractInsnNode node = m.instructions.get(i);
                    
                    if (node instanceof MethodInsnNode)
                    {
                        MethodInsnNode methodNode = (MethodInsnNode)node;
                        
                        if (methodNode.name.equals("getArmorModel") && methodNode.owner.equals("net/minecraftforge/client/ForgeHooksClient"))
                        {
                            insert = m.instructions.get(i + 1);
                            break;
                        }
                    }
                }
				
				if (insert != null)
				{
					MC3ASMCorePlugin.logger.info("Patching shouldRenderPass");
					
					InsnList toInject = new InsnList();
					
					LabelNode L0 = new LabelNode(new Label());
					
					LabelNode L1 = new LabelNode(new Label());
					
					toInject.add(L0);
					toInject.add(new VarInsnNode(ALOAD, 1));
					toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/Main", "isHoldingBeam", "(Lsv;)Z", false));
					toInject.add(new JumpInsnNode(IFEQ, L1));
					toInject.add(new VarInsnNode(ALOAD, 8));
					toInject.add(new InsnNode(ICONST_1));
					toInject.add(new FieldInsnNode(PUTFIELD, "bhm", "o", "Z"));
					toInject.add(L1);
					
					m.instructions.insert(insert, toInject);
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Walks renderWorld once and makes three kinds of insertion. It adds
	 * MetroidClientEventHandler.runShaders(partialTicks) after each setupCameraTransform call. It
	 * adds stopShaders2 after the last label or jump seen before a plain RETURN. It adds a skipSky
	 * test that jumps forward when skipSky returns true. The skipSky test needs a start label,
	 * found after ClippingHelperImpl.getInstance, and an end label, taken from an ICONST_1 run
	 * that contains a setupFog call.
	 */
	private byte[] transformdeobEntityRenderer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.client.render.EntityRenderer");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			// Matched by name only, so every method named renderWorld in the class gets the same
			// scan.
			if (m.name.equals("renderWorld"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderWorld");
				
				AbstractInsnNode insert = null;
				
				LabelNode asmchangestart = null;
				
				// InsnList.get is positional, and each insertion shifts later nodes. The loop
				// bound therefore re-reads size() on every pass, and the manual i adjustments
				// below account for the nodes added.
				for (int i = 0; i < m.instructions.size() - 1; i ++)
                {
                    AbstractInsnNode node = m.instructions.get(i);
                    
                    if (node instanceof MethodInsnNode)
                    {
                        MethodInsnNode mNode = (MethodInsnNode)node;
                        
                        if (mNode.owner.equals("net/minecraft/client/renderer/EntityRenderer") && mNode.name.equals("setupCameraTransform"))
                        {
                        	InsnList toInject = new InsnList();
                        	
                        	LabelNode L0 = new LabelNode(new Label());
                        	
                        	LabelNode L1 = new LabelNode(new Label());
                        	
                        	toInject.add(L0);
                        	// Slot 1 is read as a float and passed to runShaders right after the
                        	// camera setup call returns.
                        	toInject.add(new VarInsnNode(FLOAD, 1));
                        	toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "runShaders", "(F)V", false));
                        	toInject.add(L1);
                        	
                        	m.instructions.insert(node, toInject);
                        	
                        	// The inserted list holds four nodes: L0, FLOAD, the call and L1, all
                        	// placed after node. Adding 3 plus the loop's own increment moves i
                        	// onto L1, the last injected node, so the rest of the list is not
                        	// scanned again.
                        	i += 3;
                        }
                        else if (mNode.owner.equals("net/minecraft/client/renderer/culling/ClippingHelperImpl") && mNode.name.equals("getInstance"))
                        {
                        	// Moves forward to the first label after the getInstance call and
                        	// remembers it as the point where the skipSky test will go.
                        	// InsnList.get throws IndexOutOfBoundsException if no label follows.
                        	while (!(node instanceof LabelNode))
                        	{
                        		i += 1;
                        		node = m.instructions.get(i);
                        	}
                        	
                        	asmchangestart = (LabelNode)node;
                        }
                    }
                    else if (node instanceof LabelNode || node instanceof JumpInsnNode)
                    {
                    	// insert always holds the most recent label or jump seen, so each RETURN
                    	// is paired with the nearest such boundary before it.
                    	insert = node;
                    }
                    else if (node instanceof InsnNode)
                    {
                    	// Only a void RETURN counts, and only after some label or jump has been
                    	// seen. stopShaders2 goes right after that boundary node, which can sit
                    	// several instructions before the RETURN itself.
                    	if (node.getOpcode() == RETURN && insert != null)
                    	{
	                    	InsnList toInject = new InsnList();
		                    
		                    LabelNode L0 = new LabelNode(new Label());
		                    
		                    LabelNode L1 = new LabelNode(new Label());
		                    
		                    toInject.add(L0);
		                    toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "stopShaders2", "()V", false));
		                    toInject.add(L1);
		                    
		                    m.instructions.insert(insert, toInject);
		                    
		                    i += 3;
                    	}
                    	else if (node.getOpcode() == ICONST_1 && asmchangestart != null)
                    	{
                    		boolean shouldEnd = false;
                    		
                    		while (!(node instanceof LabelNode))
                    		{
                    			i += 1;
                    			node = m.instructions.get(i);
                    			
                    			if (node instanceof MethodInsnNode)
                    			{
                    				MethodInsnNode mNode = (MethodInsnNode)node;
                    				
                    				if (mNode.owner.equals("net/minecraft/client/renderer/EntityRenderer") && mNode.name.equals("setupFog"))
                    				{
                    					shouldEnd = true;
                    				}
                    			}
                    		}
                    		
                    		if (shouldEnd)
                    		{
                    			InsnList toInject = new InsnList();
                    			
								LabelNode L0 = new LabelNode(new Label());
								
								LabelNode L1 = new LabelNode(new Label());
								
								toInject.add(L0);
								toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "skipSky", "()Z", false));
								// IFNE jumps when skipSky returns true, going from the start label
								// straight to the label after setupFog. Everything between them,
								// the setupFog call included, is skipped.
								toInject.add(new JumpInsnNode(IFNE, (LabelNode)node));
								toInject.add(L1);
								
								m.instructions.insert(asmchangestart, toInject);
								
								// asmchangestart lies before i, so the four new nodes push the end
								// label from i to i + 4. Adding 4 plus the loop increment resumes
								// just past that label.
								i += 4;
                    		}
                    	}
                    }
                }
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Runs the same scan as transformdeobEntityRenderer, with each anchor matched by owner, name
	 * and descriptor. blt.a(FI)V triggers runShaders, bmw.a()Lbmy; sets the skipSky start label,
	 * and a blt.a(IF)V call inside an ICONST_1 run turns on the skip.
	 */
	private byte[] transformobEntityRenderer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.client.render.EntityRenderer");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			// The target is method a with descriptor (FJ)V. The descriptor check keeps other
			// methods named a out of the scan.
			if (m.name.equals("a") && m.desc.equals("(FJ)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderWorld");
				
				AbstractInsnNode insert = null;
				
				LabelNode asmchangestart = null;
				
				for (int i = 0; i < m.instructions.size() - 1; i ++)
                {
                    AbstractInsnNode node = m.instructions.get(i);
                    
                    if (node instanceof MethodInsnNode)
                    {
                        MethodInsnNode mNode = (MethodInsnNode)node;
                        
                        if (mNode.owner.equals("blt") && mNode.name.equals("a") && mNode.desc.equals("(FI)V"))
                        {
                        	InsnList toInject = new InsnList();
                        	
                        	LabelNode L0 = new LabelNode(new Label());
                        	
                        	LabelNode L1 = new LabelNode(new Label());
                        	
                        	toInject.add(L0);
                        	toInject.add(new VarInsnNode(FLOAD, 1));
                        	toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "runShaders", "(F)V", false));
                        	toInject.add(L1);
                        	
                        	m.instructions.insert(node, toInject);
                        	
                        	i += 3;
                        }
                        else if (mNode.owner.equals("bmw") && mNode.name.equals("a") && mNode.desc.equals("()Lbmy;"))
                        {
                        	while (!(node instanceof LabelNode))
                        	{
                        		i += 1;
                        		node = m.instructions.get(i);
                        	}
                        	
                        	asmchangestart = (LabelNode)node;
                        }
                    }
                    // These checks are separate ifs rather than an else-if chain. So when the
                    // bmw.a branch has already moved node onto a label, that same label is also
                    // recorded as insert.
                    if (node instanceof LabelNode || node instanceof JumpInsnNode)
                    {
                    	insert = node;
                    }
                    if (node instanceof InsnNode)
                    {
                    	if (node.getOpcode() == RETURN && insert != null)
                    	{
	                    	InsnList toInject = new InsnList();
		                    
		                    LabelNode L0 = new LabelNode(new Label());
		                    
		                    LabelNode L1 = new LabelNode(new Label());
		                    
		                    toInject.add(L0);
		                    toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "stopShaders2", "()V", false));
		                    toInject.add(L1);
		                    
		                    m.instructions.insert(insert, toInject);
		                    
		                    i += 3;
                    	}
                    	else if (node.getOpcode() == ICONST_1 && asmchangestart != null)
                    	{
                    		boolean shouldEnd = false;
                    		
                    		while (!(node instanceof LabelNode))
                    		{
                    			i += 1;
                    			node = m.instructions.get(i);
                    			
                    			if (node instanceof MethodInsnNode)
                    			{
                    				MethodInsnNode mNode = (MethodInsnNode)node;
                    				
                    				if (mNode.owner.equals("blt") && mNode.name.equals("a") && mNode.desc.equals("(IF)V"))
                    				{
                    					shouldEnd = true;
                    				}
                    			}
                    		}
                    		
                    		if (shouldEnd)
                    		{
                    			InsnList toInject = new InsnList();
                    			
								LabelNode L0 = new LabelNode(new Label());
								
								LabelNode L1 = new LabelNode(new Label());
								
								toInject.add(L0);
								toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "skipSky", "()Z", false));
								toInject.add(new JumpInsnNode(IFNE, (LabelNode)node));
								toInject.add(L1);
								
								m.instructions.insert(asmchangestart, toInject);
								
								i += 4;
                    		}
                    	}
                    }
                }
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Prepends to func_147109_W a check that returns Main.getMetroidMusic(this) whenever that
	 * result is non-null. It also adds a public forceSoundUpdate method that calls update on
	 * mcMusicTicker and then on mcSoundHandler. forceSoundUpdate is added every time this patcher
	 * runs.
	 */
	private byte[] transformdeobMinecraft(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.client.Minecraft");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		Boolean flag = true;
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			// Matched by name only, so every method of this name gets the music check at its
			// start.
			if (m.name.equals("func_147109_W"))
			{
				MC3ASMCorePlugin.logger.info("Patching func_147109_W");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode(new Label());
				
				LabelNode l1 = new LabelNode(new Label());
				
				LabelNode l2 = new LabelNode(new Label());
				
				toInject.add(l0);
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/Main", "getMetroidMusic", "(Lnet/minecraft/client/Minecraft;)Lnet/minecraft/client/audio/MusicTicker$MusicType;", false));
				// The result is stored in local slot 1 so it can be tested and then returned
				// without calling getMetroidMusic twice. The writer's computed maxLocals covers
				// the slot.
				toInject.add(new VarInsnNode(ASTORE, 1));
				toInject.add(l1);
				toInject.add(new VarInsnNode(ALOAD, 1));
				// A null result jumps to l2 and runs the original body. So null from
				// getMetroidMusic means the music choice is not overridden, and any other value is
				// returned as is.
				toInject.add(new JumpInsnNode(IFNULL, l2));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new InsnNode(ARETURN));
				toInject.add(l2);
				
				m.instructions.insert(toInject);
			}
		}
		
		MC3ASMCorePlugin.logger.info("Inserting forceSoundUpdate");
		
		MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "forceSoundUpdate", "()V", null, null);
		
		InsnList toInject = new InsnList();
		
		// These labels are created without an explicit Label. LabelNode creates one when first
		// needed, so they behave like the new LabelNode(new Label()) form used above.
		LabelNode l0 = new LabelNode();
		
		LabelNode l1 = new LabelNode();
		
		LabelNode l2 = new LabelNode();
		
		LabelNode l3 = new LabelNode();
		
		toInject.add(l0);
		// Updates the music ticker before the sound handler, reading both objects from fields of
		// this. The trailing RETURN ends the void method, and l3 bounds the range of the this
		// entry.
		toInject.add(new VarInsnNode(ALOAD, 0));
		toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/Minecraft", "mcMusicTicker", "Lnet/minecraft/client/audio/MusicTicker;"));
		toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/client/audio/MusicTicker", "update", "()V", false));
		toInject.add(l1);
		toInject.add(new VarInsnNode(ALOAD, 0));
		toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/Minecraft", "mcSoundHandler", "Lnet/minecraft/client/audio/SoundHandler;"));
		toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/client/audio/SoundHandler", "update", "()V", false));
		toInject.add(l2);
		toInject.add(new InsnNode(RETURN));
		toInject.add(l3);
		
		m.instructions.insert(toInject);
		
		new LocalVariableNode("this", "Lnet/minecraft/client/Minecraft;", null, l0, l3, 0).accept(m);
		
		classNode.methods.add(m);
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Makes the same two changes using short names. Method Y with descriptor ()Lbth; gets the
	 * music override. forceSoundUpdate calls a()V on field ax of type btg and then on field aw of
	 * type btp.
	 */
	private byte[] transformobMinecraft(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.client.Minecraft");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		Boolean flag = true;
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("Y") && m.desc.equals("()Lbth;"))
			{
				MC3ASMCorePlugin.logger.info("Patching func_147109_W");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode(new Label());
				
				LabelNode l1 = new LabelNode(new Label());
				
				LabelNode l2 = new LabelNode(new Label());
				
				toInject.add(l0);
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/Main", "getMetroidMusic", "(Lbao;)Lbth;", false));
				toInject.add(new VarInsnNode(ASTORE, 1));
				toInject.add(l1);
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new JumpInsnNode(IFNULL, l2));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new InsnNode(ARETURN));
				toInject.add(l2);
				
				m.instructions.insert(toInject);
			}
		}
		
		MC3ASMCorePlugin.logger.info("Inserting forceSoundUpdate");
		
		MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "forceSoundUpdate", "()V", null, null);
		
		InsnList toInject = new InsnList();
		
		LabelNode l0 = new LabelNode();
		
		LabelNode l1 = new LabelNode();
		
		LabelNode l2 = new LabelNode();
		
		LabelNode l3 = new LabelNode();
		
		toInject.add(l0);
		toInject.add(new VarInsnNode(ALOAD, 0));
		toInject.add(new FieldInsnNode(GETFIELD, "bao", "ax", "Lbtg;"));
		toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "btg", "a", "()V", false));
		toInject.add(l1);
		toInject.add(new VarInsnNode(ALOAD, 0));
		toInject.add(new FieldInsnNode(GETFIELD, "bao", "aw", "Lbtp;"));
		toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "btp", "a", "()V", false));
		toInject.add(l2);
		toInject.add(new InsnNode(RETURN));
		toInject.add(l3);
		
		m.instructions.insert(toInject);
		
		new LocalVariableNode("this", "Lbao;", null, l0, l3, 0).accept(m);
		
		classNode.methods.add(m);
		
		// Only COMPUTE_MAXS is requested here, so maxStack and maxLocals are recomputed but stack
		// map frames are not.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Rewrites call sites in every method of the class. GL11 glEnable, glDisable,
	 * glEnableClientState and glDisableClientState keep their name and descriptor but get GLBypass
	 * as owner. TextureManager.bindTexture, EntityRenderer.enableLightmap and disableLightmap, and
	 * their short-name counterparts become static calls on GLBypass that take the former receiver
	 * as an extra first argument. bypasses counts the rewritten sites for the log, and any
	 * exception returns the input bytes unchanged.
	 */
	private byte[] transformGL(String name, byte[] bytes)
	{
		int bypasses = 0;
		
		try
		{
			ClassNode classNode = new ClassNode();
			ClassReader classReader = new ClassReader(bytes);
			classReader.accept(classNode, 0);
			
			Iterator<MethodNode> methods = classNode.methods.iterator();
			
			while (methods.hasNext())
			{
				MethodNode m = methods.next();
				
				// Redirect GL state, texture binding and lightmap calls to the static wrappers in GLBypass
				for (int i = 0; i < m.instructions.size() - 1; i ++)
	            {
	                // The loop bound of size() - 1 means the last instruction is never examined.
	                // Only MethodInsnNode fields are changed in place, so the list length stays
	                // the same throughout the scan.
	                AbstractInsnNode node = m.instructions.get(i);
	                
	                if (node instanceof MethodInsnNode)
	                {
	                	MethodInsnNode mNode = (MethodInsnNode)node;
	                	
	                	if (mNode.owner.equals("org/lwjgl/opengl/GL11") && (mNode.name.equals("glEnable") || mNode.name.equals("glDisable") || mNode.name.equals("glEnableClientState") || mNode.name.equals("glDisableClientState")))
	                	{
	                		// Only the owner changes, so GLBypass must declare static methods
	                		// whose names and descriptors match these GL11 methods. The
	                		// INVOKESTATIC opcode stays as it is.
	                		mNode.owner = "cylatec/client/GLBypass";
	                		
	                		bypasses += 1;
	                	}
	                	else if (mNode.owner.equals("net/minecraft/client/renderer/texture/TextureManager") && mNode.name.equals("bindTexture") && mNode.getOpcode() == INVOKEVIRTUAL)
	                	{
	                		// Turning INVOKEVIRTUAL into INVOKESTATIC leaves the operand stack as
	                		// it was: the receiver already pushed becomes the first argument. That
	                		// is why the new descriptor puts TextureManager before
	                		// ResourceLocation. Requiring INVOKEVIRTUAL leaves INVOKESPECIAL call
	                		// sites alone.
	                		mNode.setOpcode(INVOKESTATIC);
	                		mNode.owner = "cylatec/client/GLBypass";
	                		mNode.desc = "(Lnet/minecraft/client/renderer/texture/TextureManager;Lnet/minecraft/util/ResourceLocation;)V";
	                		
	                		bypasses += 1;
	                	}
	                	else if (mNode.owner.equals("bqf") && mNode.name.equals("a") && mNode.desc.equals("(Lbqx;)V") && mNode.getOpcode() == INVOKEVIRTUAL)
	                	{
	                		mNode.setOpcode(INVOKESTATIC);
	                		mNode.owner = "cylatec/client/GLBypass";
	                		// The short-name branch also renames the call to bindTexture, so both
	                		// variants reach the same GLBypass method name with different
	                		// descriptors.
	                		mNode.name = "bindTexture";
	                		mNode.desc = "(Lbqf;Lbqx;)V";
	                		
	                		bypasses += 1;
	                	}
	                	else if (mNode.owner.equals("net/minecraft/client/renderer/EntityRenderer") && mNode.name.equals("enableLightmap") && mNode.getOpcode() == INVOKEVIRTUAL)
	                	{
	                		mNode.setOpcode(INVOKESTATIC);
	                		mNode.owner = "cylatec/client/GLBypass";
	                		// enableLightmap keeps its name, and the EntityRenderer receiver is
	                		// added ahead of its double. For example, r.enableLightmap(d) becomes
	                		// GLBypass.enableLightmap(r, d).
	                		mNode.desc = "(Lnet/minecraft/client/renderer/EntityRenderer;D)V";
	                		
	                		bypasses += 1;
	                	}
	                	else if (mNode.owner.equals("blt") && mNode.name.equals("b") && mNode.desc.equals("(D)V") && mNode.getOpcode() == INVOKEVIRTUAL)
	                	{
	                		mNode.setOpcode(INVOKESTATIC);
	                		mNode.owner = "cylatec/client/GLBypass";
	                		mNode.name = "enableLightmap";
	                		mNode.desc = "(Lblt;D)V";
	                		
	                		bypasses += 1;
	                	}
	                	else if (mNode.owner.equals("net/minecraft/client/renderer/EntityRenderer") && mNode.name.equals("disableLightmap") && mNode.getOpcode() == INVOKEVIRTUAL)
	                	{
	                		mNode.setOpcode(INVOKESTATIC);
	                		mNode.owner = "cylatec/client/GLBypass";
	                		mNode.desc = "(Lnet/minecraft/client/renderer/EntityRenderer;D)V";
	                		
	                		bypasses += 1;
	                	}
	                	else if (mNode.owner.equals("blt") && mNode.name.equals("a") && mNode.desc.equals("(D)V") && mNode.getOpcode() == INVOKEVIRTUAL)
	                	{
	                		mNode.setOpcode(INVOKESTATIC);
	                		mNode.owner = "cylatec/client/GLBypass";
	                		mNode.name = "disableLightmap";
	                		mNode.desc = "(Lblt;D)V";
	                		
	                		bypasses += 1;
	                	}
	                }
	            }
			}
			
			// Flag 0 means nothing is recomputed. Each rewrite consumes the same stack values as
			// the call it replaces and adds no branches, so the stored maxStack and frames still
			// fit.
			ClassWriter writer = new ClassWriter(0);
	        classNode.accept(writer);
	        
	        if (bypasses > 0)
	        {
	        	MC3ASMCorePlugin.logger.info("successfully bypassed " + bypasses + " call(s) in " + name);
	        }
			
			return writer.toByteArray();
		}
		catch (Exception e)
		{
			// The message and stack trace appear only when at least one site was counted before
			// the failure. For any other class the exception passes without output.
			if (bypasses > 0)
			{
				if (bypasses > 0)
				{
					MC3ASMCorePlugin.logger.info("failed to bypass " + bypasses + " call(s) in " + name);
				}
				
				e.printStackTrace();
			}
			
			// Returning the input bytes leaves the class exactly as the earlier patcher in
			// transform produced it, with none of the redirects applied.
			return bytes;
		}
	}
	
	/**
	 * Prepends to each method named renderOxygenWarningOverlay an early return taken when
	 * GalacticraftCoreCompat.skipOxygenOverlay() returns true.
	 */
	private byte[] transformOverlayOxygenWarning(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("renderOxygenWarningOverlay"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderOxygenWarningOverlay");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				
				LabelNode l1 = new LabelNode();
				
				toInject.add(l0);
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipOxygenOverlay", "()Z", false));
				// A false result jumps to l1 and continues into the original body. The bare RETURN
				// is only accepted by the verifier in a method declared void.
				toInject.add(new JumpInsnNode(IFEQ, l1));
				toInject.add(new InsnNode(RETURN));
				toInject.add(l1);
				
				m.instructions.insert(toInject);
			}
		}
		
		// Flag 0 writes maxStack, maxLocals and frames exactly as they are stored in the node;
		// nothing is recomputed for the injected branch.
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Prepends to each renderOxygenTankIndicator method the same skipOxygenOverlay early return,
	 * so both overlay methods answer to one switch.
	 */
	private byte[] transformOverlayOxygenTanks(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("renderOxygenTankIndicator"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderOxygenTankIndicator");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				
				LabelNode l1 = new LabelNode();
				
				toInject.add(l0);
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipOxygenOverlay", "()Z", false));
				toInject.add(new JumpInsnNode(IFEQ, l1));
				toInject.add(new InsnNode(RETURN));
				toInject.add(l1);
				
				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Prepends to each onSoundPlayed method an early return taken when
	 * GalacticraftCoreCompat.skipFrequencyModule() returns true. Otherwise the original handler
	 * body runs.
	 */
	private byte[] transformEventHandlerGC(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching micdoodle8.mods.galacticraft.core.event.EventHandlerGC");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("onSoundPlayed"))
			{
				MC3ASMCorePlugin.logger.info("Patching onSoundPlayed");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				
				LabelNode l1 = new LabelNode();
				
				toInject.add(l0);
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipFrequencyModule", "()Z", false));
				toInject.add(new JumpInsnNode(IFEQ, l1));
				toInject.add(new InsnNode(RETURN));
				toInject.add(l1);
				
				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Adds an int field framebufferTexture2 and wires it through three methods. createFramebuffer
	 * gives it a texture id after framebufferTexture is stored, sizes it like the main texture and
	 * passes it to func_153188_a. deleteFramebuffer passes it to deleteFbTex after
	 * unbindFramebuffer. setFramebufferFilter applies the same filter, plus wrap settings, to it
	 * after the second glBindTexture.
	 */
	private byte[] transformdeobFramebuffer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching net.minecraft.client.shader.Framebuffer");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		// The -1 is stored as a ConstantValue attribute. The JVM ignores that attribute on
		// non-static fields, so each instance starts at 0 until createFramebuffer assigns the
		// field.
		classNode.visitField(ACC_PUBLIC, "framebufferTexture2", "I", null, -1);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("deleteFramebuffer"))
			{
				MC3ASMCorePlugin.logger.info("Patching deleteFramebuffer");
				
				// size is read once before the scan. The break right after the single insertion
				// ends the loop before the shifted indices matter.
				int size = m.instructions.size();
				
				for (int i = 0; i < size; i ++)
	            {
	                AbstractInsnNode node = m.instructions.get(i);
	                
					if (node instanceof MethodInsnNode)
	                {
	                    MethodInsnNode mNode = (MethodInsnNode)node;
	                    
	                    if (mNode.getOpcode() == INVOKEVIRTUAL && mNode.owner.equals("net/minecraft/client/shader/Framebuffer") && mNode.name.equals("unbindFramebuffer"))
	                    {
	                        InsnList toInject = new InsnList();
	                        
	                        LabelNode l0 = new LabelNode();
	                        toInject.add(l0);
	                        
	                        // this is pushed twice. GETFIELD consumes one copy and the other stays
	                        // as the PUTFIELD target, so the field receives whatever deleteFbTex
	                        // returns for the old value.
	                        toInject.add(new VarInsnNode(ALOAD, 0));
	                        toInject.add(new VarInsnNode(ALOAD, 0));
	                        toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTexture2", "I"));
	                        toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "deleteFbTex", "(I)I", false));
	                        toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTexture2", "I"));
	                        m.instructions.insert(mNode, toInject);
	                        
	                        break;
	                    }
	                }
	            }
			}
			else if (m.name.equals("createFramebuffer"))
			{
				MC3ASMCorePlugin.logger.info("Patching createFramebuffer");
				
				int size = m.instructions.size();
								
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					
					if (node instanceof FieldInsnNode)
					{
						FieldInsnNode fNode = (FieldInsnNode)node;
						
						// Fires on each PUTFIELD to framebufferTexture in the method, so every
						// such store is followed by a fresh id for framebufferTexture2. The
						// injected PUTFIELD targets framebufferTexture2, so it never matches
						// itself.
						if (fNode.getOpcode() == PUTFIELD && fNode.owner.equals("net/minecraft/client/shader/Framebuffer") && fNode.name.equals("framebufferTexture"))
						{
							InsnList toInject = new InsnList();
							
							LabelNode l17 = new LabelNode();
							toInject.add(l17);
	
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "net/minecraft/client/renderer/texture/TextureUtil", "glGenTextures", "()I", false));
							toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTexture2", "I"));
							
							m.instructions.insert(fNode, toInject);
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
						
						// Anchors on the first func_153188_a(IIIII)V call and breaks after
						// inserting. The second texture is therefore bound, allocated and passed
						// to func_153188_a once, after the original call.
						if (mNode.getOpcode() == INVOKESTATIC && mNode.owner.equals("net/minecraft/client/renderer/OpenGlHelper") && mNode.name.equals("func_153188_a") && mNode.desc.equals("(IIIII)V"))
						{
							InsnList toInject = new InsnList();
							
							LabelNode l18 = new LabelNode();
							toInject.add(l18);
	
							// Binds framebufferTexture2 on GL_TEXTURE_2D so that the following
							// glTexImage2D applies to it.
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTexture2", "I"));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glBindTexture", "(II)V", false));
	
							LabelNode l19 = new LabelNode();
							toInject.add(l19);
	
							// Allocates RGBA8 storage framebufferTextureWidth by
							// framebufferTextureHeight with no pixel data, since the buffer
							// argument is null. The two ICONST_0 values are the mip level and the
							// border.
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new InsnNode(ICONST_0));
							toInject.add(new LdcInsnNode(new Integer(GL11.GL_RGBA8)));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTextureWidth", "I"));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTextureHeight", "I"));
							toInject.add(new InsnNode(ICONST_0));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_RGBA));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_UNSIGNED_BYTE));
							toInject.add(new InsnNode(ACONST_NULL));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexImage2D", "(IIIIIIIILjava/nio/ByteBuffer;)V", false));
	
							LabelNode l20 = new LabelNode();
							toInject.add(l20);
	
							// Pushes field_153198_e, then field_153200_g plus one, then
							// GL_TEXTURE_2D, the new id and 0. For example, if field_153200_g
							// holds n, the second argument is n + 1.
							toInject.add(new FieldInsnNode(GETSTATIC, "net/minecraft/client/renderer/OpenGlHelper", "field_153198_e", "I"));
							toInject.add(new FieldInsnNode(GETSTATIC, "net/minecraft/client/renderer/OpenGlHelper", "field_153200_g", "I"));
							toInject.add(new InsnNode(ICONST_1));
							toInject.add(new InsnNode(IADD));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTexture2", "I"));
							toInject.add(new InsnNode(ICONST_0));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "net/minecraft/client/renderer/OpenGlHelper", "func_153188_a", "(IIIII)V", false));
							
							m.instructions.insert(mNode, toInject);
							
							break;
						}
					}
				}
			}
			else if (m.name.equals("setFramebufferFilter"))
			{
				// j counts glBindTexture(II)V calls in setFramebufferFilter. Only the second call
				// gets the injected block, and the break stops the scan right after it.
				int j = 0;
				
				MC3ASMCorePlugin.logger.info("Patching setFramebufferFilter");
	
				for (int i = 0; i < m.instructions.size(); i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
	
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
	
						if (mNode.getOpcode() == INVOKESTATIC && mNode.owner.equals("org/lwjgl/opengl/GL11") && mNode.name.equals("glBindTexture") && mNode.desc.equals("(II)V"))
						{
							j++;
	
							if (j != 2) continue;
							
							InsnList toInject = new InsnList();
	
							LabelNode l8 = new LabelNode();
							toInject.add(l8);
	
							// Rebinds to framebufferTexture2 so that the following glTexParameterf
							// calls configure it rather than the texture bound by the original
							// call.
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/shader/Framebuffer", "framebufferTexture2", "I"));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glBindTexture", "(II)V", false));
	
							LabelNode l9 = new LabelNode();
							toInject.add(l9);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_MIN_FILTER));
							// The filter argument in slot 1 is an int, and I2F converts it to the
							// float glTexParameterf expects. The same value is used for both min
							// and mag filter.
							toInject.add(new VarInsnNode(ILOAD, 1));
							toInject.add(new InsnNode(I2F));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							LabelNode l10 = new LabelNode();
							toInject.add(l10);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_MAG_FILTER));
							toInject.add(new VarInsnNode(ILOAD, 1));
							toInject.add(new InsnNode(I2F));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							LabelNode l11 = new LabelNode();
							toInject.add(l11);
	
							// The S and T wrap parameters both receive the same float literal,
							// 10496.0, as written.
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_WRAP_S));
							toInject.add(new LdcInsnNode(new Float("10496.0")));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							LabelNode l12 = new LabelNode();
							toInject.add(l12);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_WRAP_T));
							toInject.add(new LdcInsnNode(new Float("10496.0")));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							m.instructions.insert(mNode, toInject);
	
							break;
						}
					}
				}
			}
		}
		
		// The injected blocks contain no jumps, so no branch target needs a new frame. Flag 0
		// writes the node without recomputation.
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}

	/**
	 * Applies the same three edits as transformdeobFramebuffer to the short-name methods a()V,
	 * b(II)V and a(I)V. The anchors are, in order, a call to bmg.e()V, a PUTFIELD to bmg.g, and a
	 * call to buu.a(IIIII)V. The added field keeps the name framebufferTexture2 in both variants.
	 */
	private byte[] transformobFramebuffer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.client.shader.Framebuffer");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		classNode.visitField(ACC_PUBLIC, "framebufferTexture2", "I", null, -1);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("a") && m.desc.equals("()V"))
			{
				MC3ASMCorePlugin.logger.info("Patching deleteFramebuffer");
				
				// Here the bound re-reads size() on each pass, but the break after the single
				// insertion means the growing list is never scanned past the new nodes.
				for (int i = 0; i < m.instructions.size(); i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
	
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
	
						if (mNode.getOpcode() == INVOKEVIRTUAL && mNode.owner.equals("bmg") && mNode.name.equals("e") && mNode.desc.equals("()V"))
						{
							MC3ASMCorePlugin.logger.info("Inserting framebufferTexture2 delete");
							
							InsnList toInject = new InsnList();
							
							LabelNode l0 = new LabelNode();
							toInject.add(l0);
							
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new VarInsnNode(ALOAD, 0));

							toInject.add(new FieldInsnNode(GETFIELD, "bmg", "framebufferTexture2", "I"));
							
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "deleteFbTex", "(I)I", false));
							
							toInject.add(new FieldInsnNode(PUTFIELD, "bmg", "framebufferTexture2", "I"));
							
							m.instructions.insert(mNode, toInject);
							
							break;
						}
					}
				}
			}
			else if (m.name.equals("b") && m.desc.equals("(II)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching createFramebuffer");
				
				int size = m.instructions.size();
				
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					
					if (node instanceof FieldInsnNode)
					{
						FieldInsnNode fNode = (FieldInsnNode)node;
						
						if (fNode.getOpcode() == PUTFIELD && fNode.owner.equals("bmg") && fNode.name.equals("g"))
						{
							MC3ASMCorePlugin.logger.info("Inserting framebufferTexture2 init");
							
							InsnList toInject = new InsnList();
							
							LabelNode l17 = new LabelNode();
							toInject.add(l17);
	
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "bqi", "a", "()I", false));
							toInject.add(new FieldInsnNode(PUTFIELD, "bmg", "framebufferTexture2", "I"));
							
							m.instructions.insert(fNode, toInject);
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
						
						if (mNode.getOpcode() == INVOKESTATIC && mNode.owner.equals("buu") && mNode.name.equals("a") && mNode.desc.equals("(IIIII)V"))
						{
							MC3ASMCorePlugin.logger.info("Inserting framebufferTexture2 bind");
							
							InsnList toInject = new InsnList();
							
							LabelNode l18 = new LabelNode();
							toInject.add(l18);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "bmg", "framebufferTexture2", "I"));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glBindTexture", "(II)V", false));
	
							LabelNode l19 = new LabelNode();
							toInject.add(l19);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new InsnNode(ICONST_0));
							
							toInject.add(new LdcInsnNode(new Integer(GL11.GL_RGBA8)));
							toInject.add(new VarInsnNode(ALOAD, 0));
							// The texture size is read from int fields a and b of bmg, in that
							// order, as width and height for glTexImage2D.
							toInject.add(new FieldInsnNode(GETFIELD, "bmg", "a", "I"));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "bmg", "b", "I"));
							toInject.add(new InsnNode(ICONST_0));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_RGBA));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_UNSIGNED_BYTE));
							toInject.add(new InsnNode(ACONST_NULL));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexImage2D", "(IIIIIIIILjava/nio/ByteBuffer;)V", false));
	
							LabelNode l20 = new LabelNode();
							toInject.add(l20);
	
							// Pushes buu.e, then buu.g plus one, then GL_TEXTURE_2D, the new id
							// and 0, for the call to buu.a(IIIII)V.
							toInject.add(new FieldInsnNode(GETSTATIC, "buu", "e", "I"));
							toInject.add(new FieldInsnNode(GETSTATIC, "buu", "g", "I"));
							toInject.add(new InsnNode(ICONST_1));
							toInject.add(new InsnNode(IADD));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "bmg", "framebufferTexture2", "I"));
							toInject.add(new InsnNode(ICONST_0));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "buu", "a", "(IIIII)V", false));
							
							m.instructions.insert(mNode, toInject);
							
							break;
						}
					}
				}
			}
			else if (m.name.equals("a") && m.desc.equals("(I)V"))
			{
				// As in the other variant, only the second glBindTexture(II)V call in a(I)V gets
				// the rebind and the parameter block.
				int j = 0;
				
				MC3ASMCorePlugin.logger.info("Patching setFramebufferFilter");
	
				for (int i = 0; i < m.instructions.size(); i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
	
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
	
						if (mNode.getOpcode() == INVOKESTATIC && mNode.owner.equals("org/lwjgl/opengl/GL11") && mNode.name.equals("glBindTexture") && mNode.desc.equals("(II)V"))
						{
							j++;
	
							if (j != 2) continue;
							
							MC3ASMCorePlugin.logger.info("Inserting framebufferTexture2 bind");
							
							InsnList toInject = new InsnList();
	
							LabelNode l8 = new LabelNode();
							toInject.add(l8);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "bmg", "framebufferTexture2", "I"));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glBindTexture", "(II)V", false));
	
							LabelNode l9 = new LabelNode();
							toInject.add(l9);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_MIN_FILTER));
							toInject.add(new VarInsnNode(ILOAD, 1));
							toInject.add(new InsnNode(I2F));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							LabelNode l10 = new LabelNode();
							toInject.add(l10);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_MAG_FILTER));
							toInject.add(new VarInsnNode(ILOAD, 1));
							toInject.add(new InsnNode(I2F));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							LabelNode l11 = new LabelNode();
							toInject.add(l11);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_WRAP_S));
							toInject.add(new LdcInsnNode(new Float("10496.0")));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							LabelNode l12 = new LabelNode();
							toInject.add(l12);
	
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_2D));
							toInject.add(new IntInsnNode(SIPUSH, GL11.GL_TEXTURE_WRAP_T));
							toInject.add(new LdcInsnNode(new Float("10496.0")));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glTexParameterf", "(IIF)V", false));
	
							m.instructions.insert(mNode, toInject);
	
							break;
						}
					}
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}

	private byte[] transformdeobRenderBlocks(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching net.minecraft.client.renderer.RenderBlocks");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("renderFaceXNeg") && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceXNeg");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsXNeg", "(Lnet/minecraft/client/renderer/RenderBlocks;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("renderFaceXPos") && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceXPos");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsXPos", "(Lnet/minecraft/client/renderer/RenderBlocks;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("renderFaceYNeg") && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceYNeg");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsYNeg", "(Lnet/minecraft/client/renderer/RenderBlocks;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("renderFaceYPos") && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceYPos");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsYPos", "(Lnet/minecraft/client/renderer/RenderBlocks;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("renderFaceZNeg") && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceZNeg");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsZNeg", "(Lnet/minecraft/client/renderer/RenderBlocks;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("renderFaceZPos") && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceZPos");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsZPos", "(Lnet/minecraft/client/renderer/RenderBlocks;)V", false));

				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	private byte[] transformobRenderBlocks(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.client.renderer.RenderBlocks");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("e") && m.desc.equals("(Laji;DDDLrf;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceXNeg");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsXNeg", "(Lblm;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("f") && m.desc.equals("(Laji;DDDLrf;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceXPos");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsXPos", "(Lblm;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("a") && m.desc.equals("(Laji;DDDLrf;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceYNeg");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsYNeg", "(Lblm;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("b") && m.desc.equals("(Laji;DDDLrf;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceYPos");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsYPos", "(Lblm;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("c") && m.desc.equals("(Laji;DDDLrf;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceZNeg");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsZNeg", "(Lblm;)V", false));

				m.instructions.insert(toInject);
			}
			if (m.name.equals("d") && m.desc.equals("(Laji;DDDLrf;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderFaceZPos");
				
				InsnList toInject = new InsnList();
				
				LabelNode l0 = new LabelNode();
				toInject.add(l0);
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/MetroidClientEventHandler", "normalsZPos", "(Lblm;)V", false));

				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
	
	/**
	 * Prepends to getArmorModel, under either descriptor spelling, a store of its fourth argument
	 * into the static MetroidArmor.originalModel. The model passed in is therefore recorded before
	 * the hook's own body runs. Both spellings are checked in one pass because transform reaches
	 * this patcher through the single Forge class name.
	 */
	private byte[] transformForgeHooksClient(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching net.minecraftforge.client.ForgeHooksClient");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("getArmorModel"))
			{
				if (m.desc.equals("(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;ILnet/minecraft/client/model/ModelBiped;)Lnet/minecraft/client/model/ModelBiped;"))
				{
					MC3ASMCorePlugin.logger.info("Patching deobfuscated getArmorModel");
					
					InsnList toInject = new InsnList();
					
					LabelNode l0 = new LabelNode();
					toInject.add(l0);
					
					// Slot 3 holds the ModelBiped only if the method is static, with the entity,
					// stack and int in slots 0 to 2. The field is overwritten on each call, so it
					// always holds the model from the latest call.
					toInject.add(new VarInsnNode(ALOAD, 3));
					toInject.add(new FieldInsnNode(PUTSTATIC, "cylatec/armor/MetroidArmor", "originalModel", "Lnet/minecraft/client/model/ModelBiped;"));

					m.instructions.insert(toInject);
				}
				else if (m.desc.equals("(Lsv;Ladd;ILbhm;)Lbhm;"))
				{
					MC3ASMCorePlugin.logger.info("Patching obfuscated getArmorModel");
					
					InsnList toInject = new InsnList();
					
					LabelNode l0 = new LabelNode();
					toInject.add(l0);
					
					toInject.add(new VarInsnNode(ALOAD, 3));
					// The short-name branch stores into the same field name but uses descriptor
					// Lbhm;, which must match the type the field is declared with for the
					// PUTSTATIC to link.
					toInject.add(new FieldInsnNode(PUTSTATIC, "cylatec/armor/MetroidArmor", "originalModel", "Lbhm;"));

					m.instructions.insert(toInject);
				}
			}
		}
		
		// Flag 0 suffices here because the prepended store contains no branches.
		ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        
        MC3ASMCorePlugin.logger.info("Patching successful");
		
		return writer.toByteArray();
	}
}
