/*
 * Describes each symbol version as a fixed row of sizes plus its error-correction block layout,
 * and keeps all thirty rows in VERSIONS. A version is built from its number, width and height
 * (dimensionX, dimensionY), offsets and an EcBlocks. The constructor then derives totalCodewords
 * from the block groups once, and nothing recomputes it later.
 */
package app.qrcode;

/** Symbol version with its sizes and error-correction block layout. */
public final class QrVersion {
	public final int version, totalCodewords, dimensionX, dimensionY, offsetX, offsetY; public final EcBlocks ecBlocks;
	/**
	 * A run of count blocks, each carrying dataCodewords data codewords.
	 */
	public static final class BlockGroup {public final int count, dataCodewords; public BlockGroup(int count, int dataCodewords){this.count=count; this.dataCodewords=dataCodewords;}}
	public static final class EcBlocks {public final BlockGroup[] groups; public final int ecCodewordsPerBlock;
		/**
		 * Single-group layout: every block in the one group gets ecCodewordsPerBlock
		 * error-correction codewords.
		 */
		public EcBlocks(int ecCodewordsPerBlock, BlockGroup group) { this.ecCodewordsPerBlock=ecCodewordsPerBlock; this.groups=new BlockGroup[]{group}; }
		/**
		 * Two-group layout with the per-block error-correction count fixed at 62 for both groups;
		 * in VERSIONS only version 24 uses it.
		 */
		public EcBlocks(BlockGroup group1, BlockGroup group2) { this.ecCodewordsPerBlock=62; this.groups=new BlockGroup[]{group1, group2}; }
	}
	
	public QrVersion(int version, int dimX, int dimY, int offsetX, int offsetY, EcBlocks ecBlocks){
		this.version=version; this.dimensionX=dimX; this.dimensionY=dimY; this.offsetX=offsetX; this.offsetY=offsetY; this.ecBlocks = ecBlocks;
		// Sums count * (data + error-correction) over the groups. Version 1: 1 * (3 + 5) = 8.
		// Version 24: 8 * (156 + 62) + 2 * (155 + 62) = 1744 + 434 = 2178.
		int total = 0;
		for (BlockGroup group : ecBlocks.groups) {
			total += group.count * (group.dataCodewords + ecBlocks.ecCodewordsPerBlock);
		}
		this.totalCodewords = total;
	}
	/**
	 * Prints just the number, so version 24 shows as "24".
	 */
	@Override public final String toString(){ return String.valueOf(version); }
	
	/**
	 * Ordered by number, so version n sits at index n - 1. The last six rows have a different
	 * width and height.
	 */
	public static final QrVersion[] VERSIONS = {
		new QrVersion(1,10,10,8,8, new EcBlocks(5, new BlockGroup(1, 3))),
		new QrVersion(2,12,12,10,10, new EcBlocks(7, new BlockGroup(1, 5))),
		new QrVersion(3,14,14,12,12, new EcBlocks(10, new BlockGroup(1, 8))),
		new QrVersion(4,16,16,14,14, new EcBlocks(12, new BlockGroup(1, 12))),
		new QrVersion(5,18,18,16,16, new EcBlocks(14, new BlockGroup(1, 18))),
		new QrVersion(6,20,20,18,18, new EcBlocks(18, new BlockGroup(1, 22))),
		new QrVersion(7,22,22,20,20, new EcBlocks(20, new BlockGroup(1, 30))),
		new QrVersion(8,24,24,22,22, new EcBlocks(24, new BlockGroup(1, 36))),
		new QrVersion(9,26,26,24,24, new EcBlocks(28, new BlockGroup(1, 44))),
		new QrVersion(10,32,32,14,14, new EcBlocks(36, new BlockGroup(1, 62))),
		new QrVersion(11,36,36,16,16, new EcBlocks(42, new BlockGroup(1, 86))),
		new QrVersion(12,40,40,18,18, new EcBlocks(48, new BlockGroup(1, 114))),
		new QrVersion(13,44,44,20,20, new EcBlocks(56, new BlockGroup(1, 144))),
		new QrVersion(14,48,48,22,22, new EcBlocks(68, new BlockGroup(1, 174))),
		new QrVersion(15,52,52,24,24, new EcBlocks(42, new BlockGroup(2, 102))),
		new QrVersion(16,64,64,14,14, new EcBlocks(56, new BlockGroup(2, 140))),
		new QrVersion(17,72,72,16,16, new EcBlocks(36, new BlockGroup(4, 92))),
		new QrVersion(18,80,80,18,18, new EcBlocks(48, new BlockGroup(4, 114))),
		new QrVersion(19,88,88,20,20, new EcBlocks(56, new BlockGroup(4, 144))),
		new QrVersion(20,96,96,22,22, new EcBlocks(68, new BlockGroup(4, 174))),
		new QrVersion(21,104,104,24,24, new EcBlocks(56, new BlockGroup(6, 136))),
		new QrVersion(22,120,120,18,18, new EcBlocks(68, new BlockGroup(6, 175))),
		new QrVersion(23,132,132,20,20, new EcBlocks(62, new BlockGroup(8, 163))),
		new QrVersion(24,144,144,22,22, new EcBlocks( new BlockGroup(8, 156), new BlockGroup(2, 155))),
		new QrVersion(25,8,18,6,16, new EcBlocks(7, new BlockGroup(1, 5))),
		new QrVersion(26,8,32,6,14, new EcBlocks(11, new BlockGroup(1, 10))),
		new QrVersion(27,12,26,10,24, new EcBlocks(14, new BlockGroup(1, 16))),
		new QrVersion(28,12,36,10,16, new EcBlocks(18, new BlockGroup(1, 22))),
		new QrVersion(29,16,36,14,16, new EcBlocks(24, new BlockGroup(1, 32))),
		new QrVersion(30,16,48,14,22, new EcBlocks(28, new BlockGroup(1, 49)))
	};
}
